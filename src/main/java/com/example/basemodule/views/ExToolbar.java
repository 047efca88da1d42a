/*
 * A Toolbar subclass that only passes through its constructors; it has no Context-only
 * constructor, so it is built from layouts.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class ExToolbar extends Toolbar {
    public ExToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
