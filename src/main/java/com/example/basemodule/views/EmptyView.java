/*
 * Shows a centred message for an empty list, chosen by its mode, which can be set in code or from
 * data binding through emptyMode.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.example.basemodule.R;

/**
 * Centered message for an empty list: mode 1 = nothing to show, mode 2 = no network.
 */
public class EmptyView extends AppCompatTextView {
    public static final int MODE_EMPTY = 1;
    public static final int MODE_NO_NETWORK = 2;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the normal TextView look for views inflated from a layout.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // Starts on the empty message, so the view is never blank.
        setMode(MODE_EMPTY);
    }

    public void setMode(int mode) {
        // Any mode other than MODE_NO_NETWORK, including 0, shows the empty text.
        setText(mode == MODE_NO_NETWORK ? R.string.text_no_network : R.string.text_empty);
    }

    @BindingAdapter("emptyMode")
    public static void setEmptyMode(EmptyView view, int mode) {
        view.setMode(mode);
    }
}
