/*
 * View helpers built on the application context: resource lookups, layout inflation, temporary
 * disabling of views, and image loading. Bitmaps arrive as Rx streams of Optional, where a failure
 * becomes an invalid value rather than an error. Image views are filled through Picasso,
 * optionally scaled to the view width by getTransformation or cross-faded from an earlier
 * drawable. The resource helpers read BaseApplication.application, so they only work once it is
 * set.
 */
package com.example.basemodule.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.PluralsRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.models.Optional;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ViewUtils {
    /**
     * The cross-fade length in milliseconds for loadBitmapUsingTransition.
     */
    private static final int TRANSITION_DURATION = 300;

    public static String getString(@StringRes int resId) {
        return BaseApplication.application.getString(resId);
    }

    public static String getString(@StringRes int resId, Object... args) {
        // The args fill the format placeholders of the string.
        return BaseApplication.application.getString(resId, args);
    }

    public static String getQuantityString(@PluralsRes int resId, int quantity, Object... args) {
        // The quantity only picks the plural form, so if the text shows the count, it must also be
        // passed in args.
        return BaseApplication.application.getResources().getQuantityString(resId, quantity, args);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(BaseApplication.application, resId);
    }

    public static View bindView(@LayoutRes int layoutId, ViewGroup parent, boolean attachToParent) {
        // The parent supplies the context and layout params even when attachToParent is false.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToParent);
    }

    public static void disableViewTemporarily(final View view, long duration) {
        view.setEnabled(false);
        // The view is re-enabled on its handler after duration milliseconds; if a second call
        // comes before then, the first call's timer re-enables it early.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, duration);
    }

    /**
     * Like disableViewTemporarily, and the view is half transparent meanwhile.
     */
    public static void disableViewWithTransparentTemporarily(final View view, long duration) {
        // The alpha is captured before dimming so that the original value comes back afterwards.
        final float alpha = view.getAlpha();
        view.setEnabled(false);
        view.setAlpha(0.5f);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
                view.setAlpha(alpha);
            }
        }, duration);
    }

    /**
     * Decodes the file on the scheduler the caller subscribes on; invalid if it cannot be read.
     */
    public static Observable<Optional<Bitmap>> getBitmapFromLocal(String path) {
        return BitmapUtils.decodeLater(path);
    }

    public static Observable<Optional<Bitmap>> getBitmapFromUrl(String url) {
        // No network policy and no transformation are applied.
        return getBitmapFromUrl(url, null, null);
    }

    public static Observable<Optional<Bitmap>> getBitmapFromUrl(String url, Transformation transformation) {
        return getBitmapFromUrl(url, null, transformation);
    }

    /**
     * Loads through Picasso on the io scheduler. Any failure (bad URL, no network, not cached with
     * NetworkPolicy.OFFLINE) gives an invalid Optional instead of an error.
     */
    public static Observable<Optional<Bitmap>> getBitmapFromUrl(final String url, final NetworkPolicy networkPolicy,
                                                                final Transformation transformation) {
        return Observable.fromCallable(new Callable<Optional<Bitmap>>() {
            @Override
            public Optional<Bitmap> call() {
                try {
                    RequestCreator request = Picasso.with(BaseApplication.application).load(url);
                    if (networkPolicy != null) {
                        request.networkPolicy(networkPolicy);
                    }
                    if (transformation != null) {
                        request.transform(transformation);
                    }
                    // get() blocks until the bitmap is ready, which is why the whole call is
                    // subscribed on the io scheduler.
                    return Optional.of(request.get());
                } catch (Exception e) {
                    return Optional.empty();
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Scales the bitmap to the view's width (the screen width before layout), keeping its ratio.
     */
    public static Transformation getTransformation(ImageView imageView) {
        int viewWidth = imageView.getWidth();
        // The width is fixed when the transformation is made; before layout getWidth is 0, so the
        // screen width is used instead.
        final int width = viewWidth > 0 ? viewWidth : imageView.getResources().getDisplayMetrics().widthPixels;
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                if (source.getWidth() == width) {
                    return source;
                }
                // For example, a width of 1080 and a 540x960 source give round(960 * 1080 / 540) =
                // 1920; the floor of 1 keeps a very wide source from getting height 0.
                int height = Math.max(1, Math.round(source.getHeight() * (float) width / source.getWidth()));
                Bitmap result = Bitmap.createScaledBitmap(source, width, height, true);
                if (result != source) {
                    // Picasso requires the input to be recycled when a new bitmap is returned.
                    source.recycle();
                }
                return result;
            }

            @Override
            public String key() {
                // Picasso caches transformed results under this key, so different widths never
                // share a cache entry.
                return "fitWidth" + width;
            }
        };
    }

    public static void loadBitmapUsingTransition(ImageView imageView, Bitmap from, Bitmap to) {
        // The view's resources are used so the bitmap is scaled for the screen density.
        loadBitmapUsingTransition(imageView, new BitmapDrawable(imageView.getResources(), from), to);
    }

    /**
     * Cross-fades from the given drawable to the bitmap.
     */
    public static void loadBitmapUsingTransition(ImageView imageView, Drawable from, Bitmap to) {
        // Layer 0 is shown first, and layer 1 fades in over it.
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{
                from, new BitmapDrawable(imageView.getResources(), to)});
        // Cross-fade also fades the first layer out, so the old image does not show through a
        // transparent new one.
        transition.setCrossFadeEnabled(true);
        imageView.setImageDrawable(transition);
        transition.startTransition(TRANSITION_DURATION);
    }

    public static void loadImageFromLocal(String path, ImageView imageView, Callback callback, Transformation transformation) {
        // Picasso rejects a null transformation, so callers must pass one; the callback may be
        // null.
        Picasso.with(imageView.getContext()).load(new File(path)).transform(transformation).into(imageView, callback);
    }

    /**
     * Decoded at w x h, center-cropped.
     */
    public static void loadImageFromLocal(String path, ImageView imageView, @DrawableRes int placeholder, int w, int h) {
        // Picasso's centerCrop needs the resize, and it fills the w x h box and trims what
        // overflows.
        Picasso.with(imageView.getContext()).load(new File(path)).placeholder(placeholder)
                .resize(w, h).centerCrop().into(imageView);
    }

    /**
     * An empty URL cancels any earlier load into the view and shows just the placeholder.
     */
    public static void loadImageUrl(String url, ImageView imageView, @DrawableRes int placeholder) {
        Picasso.with(imageView.getContext()).load(TextUtils.isEmpty(url) ? null : url)
                .placeholder(placeholder).into(imageView);
    }
}
