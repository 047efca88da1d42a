package com.example.basemodule.base.framents;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.basemodule.base.activities.BaseStackViewActivity;
import com.example.basemodule.base.vms.BaseVM;

/**
 * Fragment whose layout is bound to its view model. The vm lives from onCreate to onDestroy.
 */
public abstract class BaseBindingFragment<VM extends BaseVM> extends Fragment {
    private VM vm;
    private ViewDataBinding binding;

    protected abstract VM createViewModel();

    protected abstract void initViews(View rootView);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vm = createViewModel();
        vm.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, vm.getLayoutResId(), container, false);
        // Set at once: some adapters take a non-null vm, and the bindings run later, after
        // onActivityCreated.
        binding.setVariable(vm.getVariableId(), vm);
        View root = binding.getRoot();
        initViews(root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        vm.onActivityCreated();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (vm != null) {
            vm.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (vm != null) {
            vm.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Null before onCreate.
     */
    public VM getVm() {
        return vm;
    }

    /**
     * Closes this screen by popping the current menu's stack of the activity.
     */
    public void dismiss() {
        if (getActivity() instanceof BaseStackViewActivity) {
            ((BaseStackViewActivity) getActivity()).popFragment();
        }
    }

    /**
     * True when this fragment wants the back press even as the only screen of its menu.
     */
    public boolean forceHandleBackPress() {
        return false;
    }
}
