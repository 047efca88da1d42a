/*
 * Base view model for a tab that shows images in a grid with swipe-to-refresh, a progress bar and
 * an empty view. Subclasses provide the adapter, refresh handling and data; setAdapterData chooses
 * the empty-view mode. Between onCreate and onDestroy it listens on EventBus and replaces any grid
 * item whose rating, view count or favorite changed.
 */
package vn.zensara.twice_wallpaper.vm;

import android.content.res.Configuration;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;

import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.views.EmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.adapters.ImageGridAdapter;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.utils.Utils;

public abstract class BaseTabVM extends BaseVM {
    /**
     * Starts true, so the empty view stays hidden until a load turns the progress bar off.
     */
    private boolean progressBarVisible = true;
    private boolean swipeRefreshing;
    /**
     * Runs during BaseTabVM construction, before subclass fields are set, so an override of
     * createAdapter must not rely on its own fields.
     */
    private ImageGridAdapter gridAdapter = createAdapter();
    /**
     * Set after a configuration change so bound layouts can recompute the grid span.
     */
    private boolean shouldRefreshSpan;

    protected ImageGridAdapter createAdapter() {
        return new ImageGridAdapter(new ArrayList<>());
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
    public boolean isSwipeRefreshing() {
        return swipeRefreshing;
    }

    public void setSwipeRefreshing(boolean swipeRefreshing) {
        this.swipeRefreshing = swipeRefreshing;
        notifyPropertyChanged(BR.swipeRefreshing);
    }

    @Bindable
    public boolean isShouldRefreshSpan() {
        return shouldRefreshSpan;
    }

    public void setShouldRefreshSpan(boolean shouldRefreshSpan) {
        this.shouldRefreshSpan = shouldRefreshSpan;
        notifyPropertyChanged(BR.shouldRefreshSpan);
    }

    public ImageGridAdapter getGridAdapter() {
        return gridAdapter;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setShouldRefreshSpan(true);
    }

    /**
     * The empty view appears only when there are no items and the progress bar is already hidden,
     * so callers should hide the progress bar first. With items present, the mode is left as it
     * was.
     */
    protected void setAdapterData(List<MImage> items) {
        getGridAdapter().setItems(items);
        setEmptyVisible(Utils.empty(items) && !isProgressBarVisible());

        if (!Utils.empty(items)) {
            return;
        }
        // The mode is chosen even while the empty view is hidden: no network gives
        // MODE_NO_NETWORK, otherwise MODE_EMPTY.
        if (!Utils.checkInternetConnection(MainApplication.application())) {
            setEmptyMode(EmptyView.MODE_NO_NETWORK);
        } else {
            setEmptyMode(EmptyView.MODE_EMPTY);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Reacts only to the three reload events whose tag is an MImage; anything else, including
        // RELOAD_FAVORITE_SELECTION, is ignored here.
        if ((event.getEventType() == EventType.RELOAD_RATING || event.getEventType() == EventType.RELOAD_VIEW_COUNT
                || event.getEventType() == EventType.RELOAD_FAVORITE) && event.getTag() instanceof MImage) {
            if (getGridAdapter() == null) {
                return;
            }

            int pos = getGridAdapter().getPosition((MImage) event.getTag());
            // A negative position means the image is not in this grid, so nothing changes.
            if (pos >= 0) {
                getGridAdapter().setItem(pos, (MImage) event.getTag());
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Subscription is paired with the unregister in onDestroy; events arrive on the main
        // thread because of the MAIN thread mode.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    
    /**
     * Binds a SwipeRefreshLayout to the view model, with four spinner colors and a pull that calls
     * the subclass onSwipeRefresh.
     */
    @BindingAdapter("vm")
    public static void setVM(SwipeRefreshLayout view, final BaseTabVM vm) {
        view.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark, android.R.color.holo_red_dark);
        view.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vm.onSwipeRefresh();
            }
        });
    }

    protected abstract void onSwipeRefresh();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_tab;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }
}
