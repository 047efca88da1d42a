/*
 * Base view model for image-grid tabs that support multi-select, an edit mode and a bottom
 * toolbar. Selecting an image in the adapter enters edit mode and posts a favorite-selection
 * reload event. setSelecting pushes the mode to the adapter and then runs updateTitle, which
 * either recounts the selection to set the title and toolbar, or calls the subclass loadData when
 * leaving edit mode. The toolbar flag is a nullable Boolean: null means never set, and the binding
 * adapter ignores it.
 */
package vn.zensara.twice_wallpaper.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.downloader.OnDownloadListener;
import com.example.basemodule.dialogs.LoadingDialog;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.listeners.SimpleAnimationListener;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.MLocalPath;
import vn.zensara.twice_wallpaper.others.download.DownloadManager;
import vn.zensara.twice_wallpaper.others.listeners.OnImageSelectionListener;
import vn.zensara.twice_wallpaper.utils.Constant;

public abstract class BaseSelectionVM extends BaseTabVM {
    private boolean selecting;
    private String title;
    private Boolean bottomToolVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        // Selection has to be enabled on the adapter before the listener can receive selection
        // callbacks.
        getGridAdapter().setSelectionEnabled(true);
        getGridAdapter().setImageSelectionListener(new OnImageSelectionListener() {
            @Override
            public void onImageSelected(MImage image) {
                goToEditMode();

                EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_FAVORITE_SELECTION));
            }
        });
    }

    /**
     * Shares the selected images' files in one chooser, as the single-image Share does: an image
     * not on disk is first downloaded into the default folder and recorded; one that fails is left
     * out.
     */
    public void onShareClicked(View view) {
        // Blocks the button for one second so a double tap cannot start two share rounds.
        ViewUtils.disableViewWithTransparentTemporarily(view, 1000);
        final ArrayList<String> paths = new ArrayList<>();
        final List<MImage> missing = new ArrayList<>();
        for (MImage image : getSelectedImages()) {
            if (image.isFileExists()) paths.add(image.getLocalPath());
            else missing.add(image);
        }
        // With nothing to download, this shares at once; an empty selection reaches shareFiles
        // with no paths and shows the failure message.
        if (missing.isEmpty()) {
            shareFiles(paths);
            return;
        }
        LoadingDialog.showLoading();
        // A one-element array acts as a mutable counter shared by the anonymous listeners. With 3
        // missing images it starts at 3, and the share fires on the third callback, whether that
        // callback is a success or an error.
        final int[] pending = {missing.size()};
        for (MImage image : missing) {
            final String url = image.getFullImageUrl();
            final File file = new File(Constant.DEFAULT_DOWNLOAD_FOLDER, image.getName());
            DownloadManager.download(url, file, new OnDownloadListener() {
                @Override
                public void onDownloadComplete() {
                    // Records the download so later thumbnail bindings and the isFileExists checks
                    // can find the local copy.
                    new MLocalPath(url, file.getAbsolutePath()).save();
                    paths.add(file.getAbsolutePath());
                    done();
                }

                @Override
                public void onError(com.downloader.Error error) {
                    done();
                }

                private void done() {
                    // Pre-decrement: every callback before the last one returns early, and only
                    // the final one dismisses the loading dialog and shares.
                    if (--pending[0] > 0) return;
                    LoadingDialog.dismissLoading();
                    shareFiles(paths);
                }
            });
        }
    }

    /**
     * Builds one multi-item share intent from the collected paths, using the current activity as
     * the context.
     */
    private static void shareFiles(List<String> paths) {
        Context context = MainApplication.activity();
        if (paths.isEmpty()) {
            CommonUtils.showSnackbar(context, ViewUtils.getString(R.string.download_failed));
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            // FileProvider.getUriForFile needs a provider registered under this authority whose
            // paths cover the file; otherwise it throws IllegalArgumentException.
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)));
        }
        // The read-grant flag lets the receiving app open the content URIs; without it those URIs
        // cannot be read.
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }

    public void onDeleteClicked(View view) {
    }

    /**
     * Only switches when not already selecting, since setSelecting also runs updateTitle. On first
     * entry the title is therefore updated twice; once already selecting, only the recount runs.
     */
    public void goToEditMode() {
        if (!isSelecting()) {
            setSelecting(true);
        }

        updateTitle();
    }

    /**
     * setSelecting(false) in turn makes updateTitle reload the data through loadData and hide the
     * toolbar.
     */
    public void goToNormalMode() {
        setSelecting(false);
    }

    /**
     * The button's own activated state is the toggle. An inactive button becomes active and
     * selects everything, and a second tap clears the selection.
     */
    public void onCheckAllClicked(View v) {
        v.setActivated(!v.isActivated());
        getGridAdapter().setAllSelectedImages(v.isActivated());
        getGridAdapter().notifyDataSetChanged();

        updateTitle();
    }

    public abstract void loadData();

    /**
     * In edit mode the title is built from the selection count, for example 3 selected gives the
     * plural form for 3. Toolbar changes are made only on a real transition, because every notify
     * re-runs the slide animation.
     */
    public void updateTitle() {
        if (isSelecting()) {
            int selectedCount = getGridAdapter().getSelectedImages().size();

            setTitle(ViewUtils.getQuantityString(R.plurals.selected_items, selectedCount, selectedCount));
            notifyPropertyChanged(BR.selectedAll);

            if (selectedCount > 0) {
                // Null counts as hidden, so the first selection still shows the toolbar.
                if (getBottomToolVisible() == null || !getBottomToolVisible()) {
                    setBottomToolVisible(true);
                }
            } else {
                if (getBottomToolVisible() != null && getBottomToolVisible()) {
                    setBottomToolVisible(false);
                }
            }
        } else {
            // Leaving edit mode reloads the tab's data through the subclass implementation.
            loadData();

            if (getBottomToolVisible() != null && getBottomToolVisible()) {
                setBottomToolVisible(false);
            }
        }
    }

    @Bindable
    public boolean isSelecting() {
        return selecting;
    }

    /**
     * Order matters: the field and binding update first, then the adapter switches mode, then
     * updateTitle reads the adapter's selection.
     */
    public void setSelecting(boolean selecting) {
        this.selecting = selecting;

        notifyPropertyChanged(BR.selecting);

        this.getGridAdapter().setSelecting(selecting);

        updateTitle();
    }

    /**
     * Compares counts only, so an empty grid with nothing selected reports true.
     */
    @Bindable
    public boolean isSelectedAll() {
        return getGridAdapter().getSelectedImages().size() == getGridAdapter().getItemCount();
    }

    public List<MImage> getSelectedImages() {
        return getGridAdapter().getSelectedImages();
    }

    public void onEditClicked(View view) {
        ViewUtils.disableViewTemporarily(view, 500L);
        goToEditMode();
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
    public Boolean getBottomToolVisible() {
        return bottomToolVisible;
    }

    public void setBottomToolVisible(Boolean bottomToolVisible) {
        this.bottomToolVisible = bottomToolVisible;
        notifyPropertyChanged(BR.bottomToolVisible);
    }

    /**
     * Null is the initial unset state and leaves the layout untouched; there is no animation on
     * first bind.
     */
    @BindingAdapter("bottomToolVisible")
    public static void setBottomToolVisible(final FrameLayout frameLayout, Boolean visible) {
        if (visible == null) {
            return;
        }
        final Animation SLIDE_UP_BOTTOM_TOOL =
                AnimationUtils.loadAnimation(frameLayout.getContext(), R.anim.slide_up_bottom_tool);
        final Animation SLIDE_DOWN_BOTTOM_TOOL =
                AnimationUtils.loadAnimation(frameLayout.getContext(), R.anim.slide_down_bottom_tool);

        // Made visible before either animation so the slide-down plays on a shown view; only the
        // slide-down end sets it GONE.
        frameLayout.setVisibility(View.VISIBLE);
        if (visible) {
            SLIDE_UP_BOTTOM_TOOL.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            frameLayout.startAnimation(SLIDE_UP_BOTTOM_TOOL);
        } else {
            SLIDE_DOWN_BOTTOM_TOOL.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    frameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
            frameLayout.startAnimation(SLIDE_DOWN_BOTTOM_TOOL);
        }
    }
}
