/*
 * View model for a single full-screen image page. Its binding adapter loads the picture and wires
 * the click callback. A local file is loaded directly with this object as the Picasso callback.
 * Otherwise it tries the cached full image, then shows the thumbnail while the full image
 * downloads, and hides the progress bar once a full picture is shown.
 */
package vn.zensara.twice_wallpaper.vm;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.models.Optional;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.example.basemodule.utils.ViewUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.utils.Utils;

/**
 * Acts as the Picasso callback for local loads: success hides the progress bar, and an error
 * leaves it showing.
 */
public class ImageDetailsItemVM extends BaseVM implements Callback {

    private MImage selectedImage;
    private View.OnClickListener imageClickListener;

    /**
     * Starts true and turns false only once a full-size picture has been displayed.
     */
    private boolean progressBarVisible = true;

    public ImageDetailsItemVM(MImage selectedImage, View.OnClickListener imageClickListener) {
        this.selectedImage = selectedImage;
        this.imageClickListener = imageClickListener;
    }

    @Bindable
    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
        notifyPropertyChanged(BR.progressBarVisible);
    }

    @Bindable
    public MImage getSelectedImage() {
        return selectedImage;
    }

    public void setSelectedImage(MImage selectedImage) {
        this.selectedImage = selectedImage;
        notifyPropertyChanged(BR.selectedImage);
    }

    @Override
    public void onSuccess() {
        setProgressBarVisible(false);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @BindingAdapter("vm")
    public static void setVM(final ImageView imageView, final ImageDetailsItemVM vm) {
        // Without an image nothing loads and no click listener is set.
        MImage image = vm.selectedImage;
        if (image == null) {
            return;
        }
        final String fullUrl = image.getFullImageUrl();
        final String thumbUrl = image.getThumbImageUrl();
        // The transition starts from the current drawable, then the background, then the primary
        // dark color, so a reused view fades from what it showed before.
        Drawable background = imageView.getDrawable();
        if (background == null) {
            background = imageView.getBackground();
        }
        final Drawable finalBackground = background != null ? background : new ColorDrawable(ViewUtils.getColor(R.color.colorPrimaryDark));

        if (image.isFileExists()) {
            // The local file is loaded with this view model as callback, so onSuccess hides the
            // progress bar.
            ViewUtils.loadImageFromLocal(image.getLocalPath(), imageView, vm, ViewUtils.getTransformation(imageView));
        } else {
            // Try the cached full image first, otherwise show the thumbnail while the full image downloads
            ViewUtils.getBitmapFromUrl(fullUrl, NetworkPolicy.OFFLINE, ViewUtils.getTransformation(imageView))
                    .compose(Utils.applySchedulers())
                    .subscribeWith(new SingleDisposableObserver<Optional<Bitmap>>() {
                        @Override
                        protected void handleData(Optional<Bitmap> data) {
                            // The OFFLINE policy reads only from cache, so an invalid result means
                            // the full image was never cached.
                            if (data.isValid()) {
                                ViewUtils.loadBitmapUsingTransition(imageView, finalBackground, data.getValue());
                                vm.setProgressBarVisible(false);
                            } else {
                                ViewUtils.getBitmapFromUrl(thumbUrl)
                                        .compose(Utils.applySchedulers())
                                        .subscribeWith(new SingleDisposableObserver<Optional<Bitmap>>() {
                                            @Override
                                            protected void handleData(final Optional<Bitmap> thumbData) {
                                                if (thumbData.isValid()) {
                                                    // The thumbnail is shown without hiding the progress
                                                    // bar, because the full image is still on its way.
                                                    ViewUtils.loadBitmapUsingTransition(imageView, finalBackground, thumbData.getValue());
                                                }
                                                // The network fetch of the full image starts whether
                                                // or not the thumbnail loaded.
                                                ViewUtils.getBitmapFromUrl(fullUrl, ViewUtils.getTransformation(imageView))
                                                        .compose(Utils.applySchedulers())
                                                        .subscribeWith(new SingleDisposableObserver<Optional<Bitmap>>() {
                                                            @Override
                                                            protected void handleData(Optional<Bitmap> data) {
                                                                if (data.isValid()) {
                                                                    // Fades from the thumbnail when there was one,
                                                                    // otherwise from the saved starting drawable. If the
                                                                    // download fails, the progress bar stays visible.
                                                                    if (thumbData.isValid()) {
                                                                        ViewUtils.loadBitmapUsingTransition(imageView, thumbData.getValue(), data.getValue());
                                                                    } else {
                                                                        ViewUtils.loadBitmapUsingTransition(imageView, finalBackground, data.getValue());
                                                                    }
                                                                    vm.setProgressBarVisible(false);
                                                                }
                                                            }
                                                        });
                                            }
                                        });
                            }
                        }
                    });
        }
        // Set on every bind, right after the async loads start. The listener is read at click
        // time, so a null one makes clicks do nothing.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vm.imageClickListener != null) {
                    vm.imageClickListener.onClick(v);
                }
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_image_details_item;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }
}
