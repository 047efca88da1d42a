/*
 * Lets the user stamp stickers onto a copy of a bitmap and save it as a JPEG. onCreate copies the
 * static bitmap into a mutable one, then either lists the stickers already on disk or downloads
 * and unzips them first. Tapping a sticker draws it onto that copy, and Save writes the copy on an
 * io thread, reports the path and closes. Every Rx chain goes into one CompositeDisposable, which
 * onDestroy disposes. The static bitmap survives recreation and is cleared only when the activity
 * really finishes.
 */
package com.dorrelin.imageeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorrelin.imageeditor.apis.PhotoEditorApiService;
import com.dorrelin.imageeditor.apis.Sticker;
import com.dorrelin.imageeditor.apis.StickerUtils;
import com.dorrelin.imageeditor.apis.StickerZipResponse;
import com.dorrelin.imageeditor.listeners.OnPhotoEditorActionListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import vn.zensara.twice_wallpaper.R;

/**
 * Photo editor: shows the given bitmap, stamps a tapped sticker in its centre and saves the result
 * as a JPEG. The bitmap and the listener come through the static setters before it starts.
 */
public class EditImageActivity extends AppCompatActivity {
    private static final String TAG = "EditImageActivity";
    /**
     * Static, so it outlives any one instance; onDestroy clears it only when finishing, so an
     * instance recreated after rotation still finds it.
     */
    private static Bitmap originalBitmap;
    /**
     * Never cleared here; only a successful save reads it, and it may be null.
     */
    private static OnPhotoEditorActionListener photoEditorActionListener;

    /**
     * Collects every chain started here so onDestroy can stop them before their main-thread
     * callbacks touch views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Mutable working copy that stamp draws into and save compresses; originalBitmap itself is
     * never drawn on.
     */
    private Bitmap editedBitmap;
    private ImageView ivPhoto;
    private LinearLayout llStickers;
    private View pbStickers;

    public static void setOriginalBitmap(Bitmap bitmap) {
        originalBitmap = bitmap;
    }

    public static void setPhotoEditorActionListener(OnPhotoEditorActionListener listener) {
        photoEditorActionListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no bitmap to edit, the method returns before any view is looked up or any request
        // starts.
        if (originalBitmap == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_edit_image);
        ivPhoto = findViewById(R.id.iv_editor_photo);
        llStickers = findViewById(R.id.ll_editor_stickers);
        pbStickers = findViewById(R.id.pb_editor_stickers);
        // A Canvas needs a mutable bitmap, hence the copy with mutable true; ARGB_8888 keeps the
        // alpha that transparent stickers blend with.
        editedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        ivPhoto.setImageBitmap(editedBitmap);
        findViewById(R.id.tv_editor_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_editor_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled so repeated taps cannot start a second save; only save's error path
                // enables it again.
                v.setEnabled(false);
                save();
            }
        });
        // The flag is set only after an unzip finishes without throwing, so a failed download is
        // tried again on the next open.
        if (StickerUtils.INSTANCE.getPrefsDownloaded()) {
            loadStickers();
        } else {
            downloadStickers();
        }
    }

    /**
     * Fetches the sticker zip named by the sticker API and unpacks it into the sticker folder.
     * Whatever the outcome, the stickers on disk are shown afterwards.
     */
    private void downloadStickers() {
        // Stays visible through the download and the load that follows; only loadStickers'
        // callbacks hide it.
        pbStickers.setVisibility(View.VISIBLE);
        disposables.add(PhotoEditorApiService.INSTANCE.apis().getStickerZip()
                .subscribeOn(Schedulers.io())
                .map(new Function<StickerZipResponse, Boolean>() {
                    @Override
                    public Boolean apply(StickerZipResponse response) throws Exception {
                        // An unsuccessful answer skips the unzip and leaves the flag unset, but
                        // the chain still ends in loadStickers.
                        if (!response.getSuccess() || response.getData() == null) {
                            return false;
                        }
                        unzipStickers(response.getData());
                        StickerUtils.INSTANCE.setPrefsDownloaded(true);
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean downloaded) {
                        // The Boolean is not consulted: whatever sits in the sticker folder is
                        // listed either way.
                        loadStickers();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.w(TAG, "sticker download failed", throwable);
                        loadStickers();
                    }
                }));
    }

    /**
     * Runs on the io thread inside downloadStickers' map and blocks on execute(); any IOException
     * thrown here reaches that chain's error consumer.
     */
    private static void unzipStickers(String url) throws IOException {
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            // The folder is created if missing before clearStickerFolder runs and the entries are
            // written into it.
            StickerUtils.INSTANCE.getSTICKER_FOLDER().mkdirs();
            StickerUtils.INSTANCE.clearStickerFolder();
            ZipInputStream zip = new ZipInputStream(response.body().byteStream());
            byte[] buffer = new byte[8192];
            // Directory entries have no bytes of their own; files inside them still land flat in
            // the folder.
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                if (entry.isDirectory()) {
                    continue;
                }
                // Only the file name is kept, so no entry can leave the sticker folder.
                File out = new File(StickerUtils.INSTANCE.getSTICKER_FOLDER(), new File(entry.getName()).getName());
                // FileOutputStream truncates, so when two entries share a file name in different
                // directories, the later one wins.
                OutputStream os = new FileOutputStream(out);
                try {
                    // read() returns -1 at the end of the current entry, which ends this loop
                    // before getNextEntry moves on.
                    for (int n = zip.read(buffer); n > 0; n = zip.read(buffer)) {
                        os.write(buffer, 0, n);
                    }
                } finally {
                    os.close();
                }
            }
            zip.close();
        } finally {
            // Closed in finally, so the connection is released on the error paths too.
            response.close();
        }
    }

    /**
     * Reads the sticker list and decodes each file on an io thread, then shows the bitmaps on the
     * main thread; on error the progress bar is hidden and the strip stays as it was.
     */
    private void loadStickers() {
        pbStickers.setVisibility(View.VISIBLE);
        disposables.add(StickerUtils.INSTANCE.getStickers()
                .subscribeOn(Schedulers.io())
                .map(new Function<List<Sticker>, List<Bitmap>>() {
                    @Override
                    public List<Bitmap> apply(List<Sticker> stickers) {
                        List<Bitmap> bitmaps = new ArrayList<>();
                        for (Sticker sticker : stickers) {
                            Bitmap bitmap;
                            // Stickers whose file cannot be opened, or whose bytes decodeStream
                            // cannot decode (it returns null), are dropped: with five files and
                            // one unreadable, four bitmaps are shown.
                            try (InputStream in = new FileInputStream(sticker.getFile())) {
                                bitmap = BitmapFactory.decodeStream(in);
                            } catch (IOException e) {
                                bitmap = null;
                            }
                            if (bitmap != null) {
                                bitmaps.add(bitmap);
                            }
                        }
                        return bitmaps;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Bitmap>>() {
                    @Override
                    public void accept(List<Bitmap> bitmaps) {
                        pbStickers.setVisibility(View.GONE);
                        showStickers(bitmaps);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.w(TAG, "stickers could not be read", throwable);
                        pbStickers.setVisibility(View.GONE);
                    }
                }));
    }

    private void showStickers(List<Bitmap> stickers) {
        // Cleared first, so loading again replaces the strip instead of appending to it.
        llStickers.removeAllViews();
        // 64 dp in pixels, e.g. density 2.0 gives 128 px squares with 16 px margins on every side.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        for (final Bitmap sticker : stickers) {
            ImageView iv = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 8, size / 8, size / 8, size / 8);
            iv.setLayoutParams(lp);
            iv.setImageBitmap(sticker);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener holds its own loop bitmap through the final variable.
                    stamp(sticker);
                }
            });
            llStickers.addView(iv);
        }
    }

    /**
     * Draws the sticker in the centre of the photo, a quarter of the photo's shorter side wide.
     */
    private void stamp(Bitmap sticker) {
        // Example: a 1080x1920 photo gives side 1080/4 = 270, left (1080-270)/2 = 405, top
        // (1920-270)/2 = 825. On a 3x3 photo 3/4 is 0, so the max raises the side to 1.
        int side = Math.max(1, Math.min(editedBitmap.getWidth(), editedBitmap.getHeight()) / 4);
        int left = (editedBitmap.getWidth() - side) / 2;
        int top = (editedBitmap.getHeight() - side) / 2;
        // The null source rect scales the whole sticker into the square, so a non-square sticker
        // is stretched. Stamps add up because each one draws into the same bitmap.
        new Canvas(editedBitmap).drawBitmap(sticker, null, new Rect(left, top, left + side, top + side), null);
        // The ImageView already holds this bitmap object, so it is set again and invalidated to
        // redraw the changed pixels.
        ivPhoto.setImageBitmap(editedBitmap);
        ivPhoto.invalidate();
    }

    private void save() {
        disposables.add(Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // A folder named after the app in the public DCIM directory, or the app's private
                // files directory when that folder cannot be created.
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getString(R.string.app_name));
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    folder = getFilesDir();
                }
                // A millisecond timestamp in the name keeps one save from overwriting an earlier
                // one.
                File file = new File(folder, "edited_" + System.currentTimeMillis() + ".jpg");
                OutputStream os = new FileOutputStream(file);
                try {
                    editedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, os);
                } finally {
                    os.close();
                }
                // The absolute path is the value the main-thread consumer passes to the listener.
                return file.getAbsolutePath();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) {
                        if (photoEditorActionListener != null) {
                            photoEditorActionListener.onSaveSuccess(path);
                        }
                        // The activity finishes only after a successful write, and after the
                        // listener has run.
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.w(TAG, "the edited image could not be saved", throwable);
                        // Re-enabled so the user can try again after a failed write.
                        findViewById(R.id.tv_editor_save).setEnabled(true);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposed before anything else, so no in-flight callback touches views during or after
        // destruction.
        disposables.dispose();
        // isFinishing is false when the activity is destroyed to be recreated, so the bitmap is
        // kept for the new instance and dropped only when the screen really ends.
        if (isFinishing()) {
            originalBitmap = null;
        }
        super.onDestroy();
    }
}
