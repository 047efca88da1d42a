/*
 * Lifecycle hooks the owning fragment forwards, plus two bindable flags for an empty state. Each
 * setter calls notifyPropertyChanged with its generated BR id, so bound views refresh.
 */
package com.example.basemodule.base.vms;

import android.content.res.Configuration;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.example.basemodule.BR;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View model of a BaseBindingFragment. The fragment forwards its lifecycle here; subscriptions put
 * in compositeDisposable end in onDestroy.
 */
public abstract class BaseVM extends BaseObservable {
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean emptyVisible;
    private int emptyMode;

    public void onCreate() {
    }

    public void onActivityCreated() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onDestroy() {
        // Disposed rather than cleared, so anything added after onDestroy is disposed at once; a
        // vm is not reused after this.
        compositeDisposable.dispose();
    }

    /**
     * The fragment inflates this layout and binds this vm to the variable whose id getVariableId
     * returns.
     */
    public abstract int getLayoutResId();

    public abstract int getVariableId();

    @Bindable
    public boolean isEmptyVisible() {
        return emptyVisible;
    }

    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        notifyPropertyChanged(BR.emptyVisible);
    }

    @Bindable
    public int getEmptyMode() {
        return emptyMode;
    }

    public void setEmptyMode(int emptyMode) {
        this.emptyMode = emptyMode;
        notifyPropertyChanged(BR.emptyMode);
    }
}
