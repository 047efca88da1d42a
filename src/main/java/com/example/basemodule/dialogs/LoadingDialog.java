package com.example.basemodule.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;

import com.example.basemodule.R;
import com.example.basemodule.base.BaseApplication;

/**
 * One indeterminate loading dialog at a time, shown over BaseApplication.activity.
 */
public class LoadingDialog {
    private static ProgressDialog dialog;

    public static void showLoading() {
        dismissLoading();
        Activity activity = BaseApplication.activity;
        // Without a live activity there is no window to show it on.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setIndeterminate(true);
        dialog.setMessage(activity.getString(R.string.text_loading));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
