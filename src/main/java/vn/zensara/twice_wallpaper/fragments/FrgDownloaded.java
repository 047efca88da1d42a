package vn.zensara.twice_wallpaper.fragments;

import android.view.View;

import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.MLocalPath;
import vn.zensara.twice_wallpaper.vm.BaseSelectionVM;

/**
 * The single page of FrgDownloadParent: a grid of the downloaded and edited images (local files,
 * shown through ImageGridAdapter like any MImage) with selection on.
 */
public class FrgDownloaded extends BaseBindingFragment<FrgDownloaded.DownloadedVM> {
    @Override
    protected DownloadedVM createViewModel() {
        return new DownloadedVM();
    }

    @Override
    protected void initViews(View view) {

    }

    public static class DownloadedVM extends BaseSelectionVM {

        /**
         * The local-path table emits at once and after every change, so the grid loads here and
         * shows images downloaded or edited while this screen lives; the parent's title recounts.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            compositeDisposable.add(MLocalPath.findAllBinding().asChangesetObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(change -> {
                        loadData();
                        EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_DOWNLOADED));
                    }));
        }

        @Override
        public void loadData() {
            setProgressBarVisible(false);
            setAdapterData(MLocalPath.getAllImages());
        }

        /**
         * Removes the selected images from the list; with alsoFiles their files are deleted too.
         */
        public void deleteItems(boolean alsoFiles) {
            for (MImage image : new ArrayList<>(getSelectedImages())) {
                MLocalPath.deleteByLocalPath(image.getLocalPath(), alsoFiles);
            }
            loadData();
        }

        @Override
        protected void onSwipeRefresh() {
            loadData();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_downloaded;
        }
    }
}
