/*
 * Compound row of an icon and two texts, inflated from view_about_item into this FrameLayout. XML
 * attributes set the initial icon and texts, and text2 can also be bound at runtime through a
 * data-binding adapter.
 */
package vn.zensara.twice_wallpaper.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.basemodule.utils.ViewUtils;

import vn.zensara.twice_wallpaper.R;

public class AboutItemView extends FrameLayout {
    ImageView ivIcon;
    TextView tv1;
    TextView tv2;

    public AboutItemView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public AboutItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public AboutItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Inflation and child lookup must come before the attributes are applied, because the
     * attributes are written into those children.
     */
    private void init(AttributeSet attrs) {
        ViewUtils.bindView(R.layout.view_about_item, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tv1 = findViewById(R.id.tv_1);
        tv2 = findViewById(R.id.tv_2);

        // A view built in code passes null attrs and keeps whatever the layout file defines.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AboutItemView);

            Drawable icon = typedArray.getDrawable(R.styleable.AboutItemView_icon);
            String text1 = typedArray.getString(R.styleable.AboutItemView_text1);
            String text2 = typedArray.getString(R.styleable.AboutItemView_text2);

            // Only attributes that are present and non-empty override the layout's defaults; an
            // empty text1 leaves the inflated text unchanged.
            if (icon != null) {
                ivIcon.setImageDrawable(icon);
            }

            if (!TextUtils.isEmpty(text1)) {
                tv1.setText(text1);
            }

            if (!TextUtils.isEmpty(text2)) {
                tv2.setText(text2);
            }
            // The TypedArray is recycled only after all three values have been read from it.
            typedArray.recycle();
        }
    }

    /**
     * Unlike the XML attribute, this sets any value, including null or empty, directly.
     */
    public void setText2(String text2) {
        tv2.setText(text2);
    }

    /**
     * Lets layouts bind an expression to the text2 attribute; it calls the instance setter.
     */
    @BindingAdapter("text2")
    public static void setText2(AboutItemView aboutItemView, String text2) {
        aboutItemView.setText2(text2);
    }
}
