/*
 * A text view whose compound icons can all be tinted one colour, with data-binding adapters
 * iconText, iconColor and iconTextColor.
 */
package com.example.basemodule.views;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text with an icon on its left, given as the layout's drawableLeft/drawableStart; the icon can
 * be tinted.
 */
public class LeftIconTextView extends AppCompatTextView {
    public LeftIconTextView(Context context) {
        super(context);
    }

    public LeftIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeftIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIconColor(int color) {
        // Both drawable sets are tinted, so the icon is covered whether it was given as left or as
        // start.
        tint(getCompoundDrawables(), color);
        tint(getCompoundDrawablesRelative(), color);
    }

    private static void tint(Drawable[] drawables, int color) {
        // All four sides are tinted, not only the left one.
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                // mutate() so other views sharing the drawable keep their own colour.
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @BindingAdapter("iconText")
    public static void setText(LeftIconTextView view, String text) {
        view.setText(text);
    }

    @BindingAdapter("iconColor")
    public static void setIconColor(LeftIconTextView view, int color) {
        // The value is a colour int, not a colour resource id.
        view.setIconColor(color);
    }

    @BindingAdapter("iconTextColor")
    public static void setTextColor(LeftIconTextView view, int color) {
        view.setTextColor(color);
    }
}
