/*
 * Keeps process-wide static references to the running Application and to one Activity.
 */
package com.example.basemodule.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import com.example.basemodule.base.activities.BaseStackViewActivity;

public class BaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Activity activity;

    public static Application application;

    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

    /**
     * A cast only: a null activity gives null, and any other activity type throws
     * ClassCastException.
     */
    public static BaseStackViewActivity stackViewActivity() {
        return (BaseStackViewActivity) activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Static field is unset until onCreate runs.
        application = this;
    }
}
