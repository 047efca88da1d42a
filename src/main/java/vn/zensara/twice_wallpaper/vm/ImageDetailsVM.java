/*
 * Backs a data-bound screen that pages through a list of images and keeps one selected image,
 * whose position drives the "n/total" title and whose details the handlers show and change. A
 * ViewPager binding adapter attaches the pager adapter, and each page change updates the selected
 * image and the title and posts a view count. Rating and view-count API results come back through
 * subscriptions made at construction; they update the selected image and broadcast reload events
 * over EventBus. Button and menu handlers save, share, favorite, edit or set the image as
 * wallpaper, and a page tap toggles a full-screen flag that two binding adapters turn into bar
 * slide animations.
 */
package vn.zensara.twice_wallpaper.vm;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.util.Log;
import android.util.Pair;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrelin.imageeditor.EditImageActivity;
import com.dorrelin.imageeditor.listeners.OnPhotoEditorActionListener;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.dialogs.LoadingDialog;
import com.example.basemodule.dialogs.MessageDialog;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.models.Optional;
import com.example.basemodule.models.WallpaperMode;
import com.example.basemodule.utils.BitmapUtils;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.RealmUtils;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.example.basemodule.utils.ViewUtils;
import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.adapters.ImageDetailsAdapter;
import vn.zensara.twice_wallpaper.apis.ApiPostImageRating;
import vn.zensara.twice_wallpaper.apis.ApiPostImageViewCount;
import vn.zensara.twice_wallpaper.apis.models.ReqPostRating;
import vn.zensara.twice_wallpaper.dialogs.RatingDialog;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.MLocalPath;
import vn.zensara.twice_wallpaper.others.download.DownloadManager;
import vn.zensara.twice_wallpaper.utils.Constant;
import vn.zensara.twice_wallpaper.utils.Utils;

public class ImageDetailsVM extends BaseVM {

    private static final String TAG = ImageDetailsVM.class.getSimpleName();

    /**
     * Rating requests are sent through this object and its output is observed in init(), so the
     * same instance must be used for both.
     */
    private ApiPostImageRating apiPostImageRating = new ApiPostImageRating();
    private ApiPostImageViewCount apiPostImageViewCount = new ApiPostImageViewCount();
    /**
     * The image currently shown in the pager; every handler acts on it, and API results are
     * applied only when their first image has its id.
     */
    private MImage selectedImage;
    /**
     * Never null after construction; its order defines pager positions, so indexOf on it gives
     * both the pager index and the title number.
     */
    private List<MImage> images;
    private ImageDetailsAdapter adapter;
    private String title;
    /**
     * Flipped by a tap on any page and pushed to the binding so the top and bottom bars slide out
     * or back.
     */
    private boolean isFullScreen;
    /**
     * Stays null when no live activity existed during onCreate; the "Save As" folder option checks
     * for that before showing it.
     */
    private FilePickerDialog filePickerDialog;

    public ImageDetailsVM(List<MImage> images, MImage selectedImage, FragmentManager fragmentManager) {
        this.images = images;
        // A null list is replaced by an empty one so later indexOf, size and notEmpty calls never
        // see null.
        if (this.images == null) {
            this.images = new ArrayList<>();
        }
        this.selectedImage = selectedImage;
        // The adapter starts with an empty list and receives the real images only in
        // onActivityCreated.
        this.adapter = new ImageDetailsAdapter(
                fragmentManager,
                new ArrayList<>(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each page click inverts the current flag, so two taps return to the
                        // normal view.
                        setFullScreen(!isFullScreen);
                    }
                }
        );
        init();
    }

    private void init() {
        // Subscriptions are made once here, before any request is sent, so no result is missed;
        // both are added to the inherited compositeDisposable.
        Disposable d = apiPostImageRating.getOutput()
                .compose(Utils.applySchedulers())
                .subscribe(new Consumer<Pair<ApiFrom, List<MImage>>>() {
                    @Override
                    public void accept(Pair<ApiFrom, List<MImage>> pair) throws Exception {
                        // A response is applied only when its first image matches the selected id.
                        // If the user has paged away before a late result arrives, that result is
                        // ignored rather than written onto a different image.
                        if (Utils.notEmpty(pair.second) && selectedImage.getId() == pair.second.get(0).getId()) {
                            selectedImage.setRate(pair.second.get(0).getRate());
                            // Setting the same object again fires the property-change notification
                            // so the bound views redraw the new rating.
                            setSelectedImage(selectedImage);
                            EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_RATING, selectedImage));
                        }
                    }
                });

        Disposable viewDisposable = apiPostImageViewCount
                .getOutput()
                .compose(Utils.applySchedulers())
                .subscribe(new Consumer<Pair<ApiFrom, List<MImage>>>() {
                    @Override
                    public void accept(Pair<ApiFrom, List<MImage>> pair) throws Exception {
                        // Same id check as for ratings: a late view-count result for an image no
                        // longer selected is dropped.
                        if (Utils.notEmpty(pair.second) && selectedImage.getId() == pair.second.get(0).getId()) {
                            selectedImage.setViewCount(pair.second.get(0).getViewCount());
                            setSelectedImage(selectedImage);
                            EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_VIEW_COUNT, selectedImage));
                        }
                    }
                });
        compositeDisposable.add(d);
        compositeDisposable.add(viewDisposable);
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_image_details;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        // The picker is built here rather than in the constructor because it needs the current
        // activity.
        initFilePicker();
        updateTitle();
    }

    /**
     * The title is the 1-based position over the total. For example, index 2 of 5 images gives
     * "3/5"; a selected image missing from the list gives indexOf -1 and so "0/5", and an empty
     * list gives "0/0".
     */
    private void updateTitle() {
        if (this.images == null) {
            this.images = new ArrayList<>();
        }
        setTitle(String.format(
                "%s/%s",
                images.indexOf(selectedImage) + 1,
                images.size()
        ));
    }

    private void initFilePicker() {
        // Without a live activity the dialog cannot be built, so the method returns and
        // filePickerDialog is left null.
        if (MainApplication.activity() == null || !MainApplication.activity().isAlive()) {
            return;
        }
        DialogProperties properties = new DialogProperties();
        // Single-mode directory selection: the user picks one folder, and the image keeps its own
        // name inside it.
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.DIR_SELECT;
        // Browsing starts at the root of external storage.
        properties.root = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        properties.error_dir = new File(DialogConfigs.DEFAULT_DIR);
        properties.offset = new File(DialogConfigs.DEFAULT_DIR);
        properties.extensions = null;
        filePickerDialog = new FilePickerDialog(MainApplication.activity(), properties);
        filePickerDialog.setTitle("Select a Folder");
        filePickerDialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                Log.d(TAG, "onSelectedFilePaths() called with: files = [" + Arrays.toString(files) + "]");
                // An empty or null selection, for example a cancelled dialog, saves nothing.
                if (!Utils.notEmpty(files)) {
                    return;
                }
                String imageName = selectedImage.getName();
                String directory = files[0];
                // The destination is the picked folder plus the image's name, so an existing file
                // with that name is the target of the copy or download.
                final File destFile = new File(directory, imageName);
                // A local image is copied directly and a remote one is downloaded. A failed copy
                // says so, as a failed download does.
                if (selectedImage.isLocalImage()) {
                    File sourceFile = new File(selectedImage.getLocalPath());
                    try {
                        FileUtils.copyFile(sourceFile, destFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        CommonUtils.showSnackbar(MainApplication.activity(), ViewUtils.getString(R.string.download_failed));
                    }
                } else {
                    final String url = selectedImage.getFullImageUrl();
                    downloadFile(url, destFile);
                }
            }
        });
    }

    /**
     * Shared by both save paths. On success, a snackbar is shown and an MLocalPath record links
     * the remote URL to the saved file's absolute path.
     */
    private void downloadFile(String url, File destFile) {
        DownloadManager.download(
                url,
                destFile,
                new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        CommonUtils.showSnackbar(MainApplication.activity(), ViewUtils.getString(R.string.download_successful));
                        new MLocalPath(url, destFile.getAbsolutePath()).save();
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        CommonUtils.showSnackbar(MainApplication.activity(), ViewUtils.getString(R.string.download_failed));
                    }
                }
        );
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // The adapter gets the image list only here, once the activity exists; until then it holds
        // the empty list from the constructor.
        adapter.setImages(images);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the rating API is released here; after super.onDestroy() a garbage collection is
        // requested.
        apiPostImageRating.release();
        System.gc();
    }

    public ImageDetailsAdapter getAdapter() {
        return adapter;
    }

    public void onBackClicked(View view) {
        // Closes the screen only when the activity's current fragment is a BaseBindingFragment;
        // otherwise the tap does nothing.
        Fragment currentFragment = MainApplication.activity().getCurrentFragment();
        if (currentFragment instanceof BaseBindingFragment) {
            ((BaseBindingFragment) currentFragment).dismiss();
        }
    }

    public void onDownloadClicked(View view) {
        // The button is disabled and made transparent for 1000 ms so a double tap cannot open two
        // dialogs.
        ViewUtils.disableViewWithTransparentTemporarily(view, 1000);
        new AlertDialog.Builder(view.getContext())
                .setTitle("Save As")
                .setItems(R.array.save_as, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The choice is taken by position in the R.array.save_as list: 0 saves to
                        // the default download folder, and 1 lets the user pick a folder.
                        switch (which) {
                            case 0: {
                                String imageName = selectedImage.getName();
                                // Saving to the default folder takes the same copy-or-download
                                // path as the folder picker, only with a fixed directory.
                                File destFile = new File(Constant.DEFAULT_DOWNLOAD_FOLDER, imageName);
                                if (selectedImage.isLocalImage()) {
                                    File sourceFile = new File(selectedImage.getLocalPath());
                                    try {
                                        FileUtils.copyFile(sourceFile, destFile);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        CommonUtils.showSnackbar(MainApplication.activity(), ViewUtils.getString(R.string.download_failed));
                                    }
                                } else {
                                    String url = selectedImage.getFullImageUrl();
                                    downloadFile(url, destFile);
                                }
                                break;
                            }

                            case 1: {
                                // The picker exists only if a live activity was available in
                                // onCreate, so this option may do nothing.
                                if (filePickerDialog != null) {
                                    filePickerDialog.show();
                                }
                                break;
                            }
                        }
                    }
                })
                .create()
                .show();
    }

    public void onFavoriteClicked(View view) {
        // Toggles the favorite state, persists it to Realm, re-sets the image to refresh the
        // binding and tells other screens to reload favorites.
        if (selectedImage.isFavorite()) {
            selectedImage.removeFavorite();
        } else {
            selectedImage.addFavorite();
        }
        RealmUtils.save(selectedImage);
        setSelectedImage(selectedImage);
        EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_FAVORITE, selectedImage));
    }

    @SuppressLint("RestrictedApi")
    public void onMoreClicked(View view) {
        // A shorter 500 ms lockout than the other buttons, still enough to stop the popup opening
        // twice.
        ViewUtils.disableViewWithTransparentTemporarily(view, 500);
        MenuBuilder menuBuilder = new MenuBuilder(view.getContext());
        MenuInflater inflater = new MenuInflater(view.getContext());
        inflater.inflate(R.menu.image_details_more, menuBuilder);
        // MenuPopupHelper is used instead of a plain PopupMenu so that setForceShowIcon can show
        // the menu item icons.
        MenuPopupHelper optionsMenu = new MenuPopupHelper(view.getContext(), menuBuilder, view);
        optionsMenu.setForceShowIcon(true);

        // Set Item Click Listener
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @SuppressLint("CheckResult")
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, final MenuItem item) {
                Log.d(TAG, "onMenuItemSelected() called with: menu = [" + menu + "], item = [" + item + "]");
                // Rating needs no bitmap, so it is handled first and returns before any image
                // loading starts.
                if (item.getItemId() == R.id.menu_rating) {
                    // The dialog result is sent with the device's unique id and the image id; the
                    // updated rating comes back through the subscription made in init().
                    RatingDialog.show(selectedImage, new RatingDialog.OnRatingListener() {
                        @Override
                        public void onRatingSubmitted(MImage image, float rating) {
                            apiPostImageRating.execute(new ReqPostRating(Utils.getUniqueID(), image.getId(), rating));
                        }
                    });
                    return true;
                }

                // Every other menu item first needs the image as a Bitmap. The local file is tried
                // first, and loading runs on the io scheduler.
                ViewUtils
                        .getBitmapFromLocal(selectedImage.getLocalPath())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<Optional<Bitmap>, Observable<Optional<Bitmap>>>() {
                            @Override
                            public Observable<Optional<Bitmap>> apply(Optional<Bitmap> bitmapOptional) throws Exception {
                                // An invalid local result, for example no local copy, falls back
                                // to fetching the full-size image from its URL.
                                if (bitmapOptional.isValid()) {
                                    return Observable.just(bitmapOptional);
                                } else {
                                    return ViewUtils.getBitmapFromUrl(selectedImage.getFullImageUrl());
                                }
                            }
                        })
                        .filter(new Predicate<Optional<Bitmap>>() {
                            // If both the local and remote loads give no bitmap, nothing reaches
                            // the subscriber and the menu action does nothing.
                            @Override
                            public boolean test(Optional<Bitmap> bitmap) throws Exception {
                                return bitmap.isValid();
                            }
                        })
                        .map(new Function<Optional<Bitmap>, Bitmap>() {
                            @Override
                            public Bitmap apply(Optional<Bitmap> bitmap) throws Exception {
                                return bitmap.getValue();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleDisposableObserver<Bitmap>() {
                            @Override
                            protected void handleData(Bitmap bitmap) {
                                // The item is checked only once the bitmap has arrived; an item
                                // other than the filter or wallpaper ones loads the bitmap and
                                // then does nothing.
                                if (item.getItemId() == R.id.menu_photo_filer) {
                                    startPhotoEditor(bitmap);
                                } else if (item.getItemId() == R.id.menu_set_as_wallpaper) {
                                    // Android N (API 24) and later can set lock-screen wallpaper,
                                    // so the user chooses where it goes; older versions set only
                                    // the home screen.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        showWallpaperSelectionDialog(bitmap);
                                    } else {
                                        BitmapUtils.setAsWallpaper(MainApplication.activity(), bitmap, WallpaperMode.HOME_SCREEN);
                                    }
                                }
                            }
                        });
                return true;
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        optionsMenu.show();
    }

    private void showWallpaperSelectionDialog(final Bitmap bitmap) {
        new AlertDialog.Builder(MainApplication.activity())
                .setItems(R.array.set_wallpaper_options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        // Option positions in R.array.set_wallpaper_options: 0 sets the home
                        // screen at once, while 1 and 2 go through a confirmation message first.
                        switch (which) {
                            case 0: {
                                BitmapUtils.setAsWallpaper(MainApplication.activity(), bitmap, WallpaperMode.HOME_SCREEN);
                                break;
                            }

                            case 1:
                            case 2: {
                                new MessageDialog()
                                        .setButtonText(R.string.text_continue)
                                        .setMessage(R.string.message_lock_screen_wallpaper)
                                        .setOkClickListener(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                // The outer `which` is final so this inner listener
                                                // can still tell the cases apart: 1 gives
                                                // LOCK_SCREEN, and 2 gives BOTH.
                                                BitmapUtils.setAsWallpaper(MainApplication.activity(), bitmap, which == 1 ? WallpaperMode.LOCK_SCREEN : WallpaperMode.BOTH);
                                            }
                                        })
                                        .show(MainApplication.activity());
                                break;
                            }

                            default:
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    private void startPhotoEditor(Bitmap bitmap) {
        Intent i = new Intent(MainApplication.activity(), EditImageActivity.class);
        // The bitmap and the save listener are handed over through static setters before the
        // activity starts, since they are not put in the Intent.
        EditImageActivity.setOriginalBitmap(bitmap);
        EditImageActivity.setPhotoEditorActionListener(new OnPhotoEditorActionListener() {
            @Override
            public void onSaveSuccess(String path) {
                // Only a valid saved file is recorded: as a new local MImage, and as an MLocalPath
                // whose source and local path are both the saved path.
                if (com.example.basemodule.utils.FileUtils.INSTANCE.isFileValid(path)) {
                    MImage.makeLocalImage(path).save();
                    new MLocalPath(path, path).save();
                }
            }
        });
        MainApplication.activity().startActivity(i);
        // A fade in and out replaces the default activity transition.
        MainApplication.activity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void onShareClicked(View view) {
        ViewUtils.disableViewWithTransparentTemporarily(view, 1000);
        // An existing local file is shared directly. Otherwise the image is downloaded into the
        // default download folder first, with a loading dialog shown meanwhile.
        if (selectedImage.isFileExists()) {
            Utils.shareImageFile(selectedImage.getLocalPath());
        } else {
            final String fileName = selectedImage.getName();
            final File file = new File(Constant.DEFAULT_DOWNLOAD_FOLDER, fileName);
            final String url = selectedImage.getFullImageUrl();
            LoadingDialog.showLoading();
            // PRDownloader takes the folder and file name separately, so they are split from the
            // File.
            PRDownloader
                    .download(url, file.getParent(), file.getName())
                    .build()
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            Log.d("PRDownloader", "onDownloadComplete() called");
                            // The download is recorded as a URL-to-path mapping before sharing, as
                            // in downloadFile.
                            new MLocalPath(
                                    url,
                                    file.getAbsolutePath()
                            ).save();
                            Utils.shareImageFile(file.getAbsolutePath());
                            // The loading dialog is dismissed on both success and error, so it
                            // cannot stay on screen.
                            LoadingDialog.dismissLoading();
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            Log.d("PRDownloader", "onError() called with: error = [" + error + "]");
                            LoadingDialog.dismissLoading();
                            CommonUtils.showSnackbar(MainApplication.activity(), ViewUtils.getString(R.string.download_failed));
                        }
                    });
        }
    }

    @Bindable
    public MImage getSelectedImage() {
        return selectedImage;
    }

    public void setSelectedImage(MImage selectedImage) {
        this.selectedImage = selectedImage;
        // Notifying BR.selectedImage lets any bound view refresh, even when the same object is
        // passed back after it was changed in place.
        notifyPropertyChanged(BR.selectedImage);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        // The notification reaches the fullscreenTop and fullscreenBottom binding adapters, which
        // animate the bars.
        notifyPropertyChanged(BR.fullScreen);
    }

    private void callPostAPIViewCount() {
        // Guards against a null selection, since the request uses the image id.
        if (selectedImage != null) {
            apiPostImageViewCount.execute(selectedImage.getId());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("vm")
    public static void setVM(final ViewPager viewPager, final ImageDetailsVM vm) {
        // With no images the pager gets no adapter, listener or view-count request.
        if (Utils.notEmpty(vm.images)) {
            // The first view count is posted here for the initially shown image; later ones are
            // posted on page changes.
            vm.callPostAPIViewCount();
            viewPager.setAdapter(vm.adapter);
            // Opens on the position of the selected image in the list.
            viewPager.setCurrentItem(vm.images.indexOf(vm.selectedImage));
            // Keeps three pages on each side of the current one alive, so nearby images need not
            // be rebuilt when swiping back.
            viewPager.setOffscreenPageLimit(3);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Log.d(TAG, "onPageSelected() called with: position = [" + position + "]");
                    // The pager position indexes the list directly, because the adapter was given
                    // this same list in onActivityCreated.
                    vm.setSelectedImage(vm.images.get(position));
                    // The title is updated after setSelectedImage because it reads the new
                    // selectedImage.
                    vm.updateTitle();
                    vm.callPostAPIViewCount();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @BindingAdapter("fullscreenTop")
    public static void setFullScreenTop(LinearLayout llTitle, boolean isFullScreen) {
        int topHeight = llTitle.getHeight();
        if (isFullScreen) {
            topHeight = -topHeight;
        }
        // translationYBy shifts relative to the current offset. With a 120 px bar, full screen
        // moves it up 120 and leaving full screen moves it down 120, so the two calls cancel out.
        llTitle.animate().translationYBy(topHeight).setDuration(200).start();
    }

    @BindingAdapter("fullscreenBottom")
    public static void setFullScreenBottom(LinearLayout rlBottom, boolean isFullScreen) {
        // Mirror of the top bar: full screen moves the bottom bar down by its own height, for
        // example +80 px, and leaving full screen moves it back by -80 px.
        int bottomHeight = rlBottom.getHeight();
        if (!isFullScreen) {
            bottomHeight = -bottomHeight;
        }
        rlBottom.animate().translationYBy(bottomHeight).setDuration(200).start();
    }
}
