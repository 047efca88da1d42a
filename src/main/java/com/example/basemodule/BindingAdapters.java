/*
 * Static binding adapters for the layouts. gridAdapter and refreshSpan work as a pair: the first
 * installs a GridLayoutManager with an orientation-based column count, and the second lets a
 * layout re-apply that count. The other adapters pass their bound value straight to the matching
 * view method.
 */
package com.example.basemodule;

import android.content.res.Configuration;
import android.databinding.BindingAdapter;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

/**
 * Binding adapters shared by the app's layouts.
 */
public class BindingAdapters {

    /**
     * Columns of an image grid: 3 in portrait, 5 in landscape.
     */
    private static int gridSpanCount(View view) {
        // Read from the current configuration each time, e.g. landscape gives 5 columns.
        return view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 5 : 3;
    }

    @BindingAdapter("gridAdapter")
    public static void setUpGridView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // An existing grid manager is kept, so rebinding only swaps the adapter; any other
        // manager, or none, is replaced.
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), gridSpanCount(recyclerView)));
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Re-applies the column count (after a rotation) when refresh is true.
     */
    @BindingAdapter("refreshSpan")
    public static void refreshGridViewSpan(RecyclerView recyclerView, boolean refresh) {
        // Does nothing when refresh is false or the manager is not a GridLayoutManager, i.e.
        // before gridAdapter has installed one.
        if (refresh && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(gridSpanCount(recyclerView));
        }
    }

    @BindingAdapter("pagerAdapter")
    public static void setAdapter(ViewPager viewPager, PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    @BindingAdapter("viewPager")
    public static void setupWithViewPager(TabLayout tabLayout, ViewPager viewPager) {
        // The tabs are built from the pager's adapter and stay in step with the pager's page
        // changes.
        tabLayout.setupWithViewPager(viewPager);
    }

    @BindingAdapter("activated")
    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    @BindingAdapter("swipeRefreshing")
    public static void setSwipeRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        view.setRefreshing(refreshing);
    }

    @BindingAdapter("onRatingBarChange")
    public static void setOnRatingBarChangeListener(RatingBar ratingBar, RatingBar.OnRatingBarChangeListener listener) {
        ratingBar.setOnRatingBarChangeListener(listener);
    }
}
