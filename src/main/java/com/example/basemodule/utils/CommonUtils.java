/*
 * Shows short user messages and tests collections for content. A message becomes a Snackbar when
 * an activity with a content view is given, and a Toast on the given context or the application
 * otherwise.
 */
package com.example.basemodule.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import com.example.basemodule.base.BaseApplication;

import java.util.Collection;

public class CommonUtils {

    /**
     * A Snackbar on the activity's content view; a Toast when the context is not an activity
     * (or null, then on the application).
     */
    public static void showSnackbar(Context context, String message) {
        if (context instanceof Activity) {
            View content = ((Activity) context).findViewById(android.R.id.content);
            if (content != null) {
                Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
                return;
            }
        }
        Toast.makeText(context != null ? context : BaseApplication.application, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSnackbar(Context context, @StringRes int message) {
        // The string is resolved on the same fallback context, so a null context still works here.
        showSnackbar(context, (context != null ? context : BaseApplication.application).getString(message));
    }

    public static boolean notEmpty(Collection<?> collection) {
        // Null counts as empty.
        return collection != null && !collection.isEmpty();
    }
}
