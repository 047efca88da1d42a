/*
 * Navigation menu row with an icon, a label and a count badge, inflated from view_left_menu_item.
 * XML attributes set the label and icon. Data binding drives the activated highlight and the badge
 * count through static adapters that call the instance methods.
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

public class LeftMenuItemView extends FrameLayout {

    ImageView ivIcon;
    TextView tvText;
    TextView tvNumber;

    public LeftMenuItemView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public LeftMenuItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public LeftMenuItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Finds the three children right after inflation; the setters below assume init has already
     * run, which every constructor ensures.
     */
    private void init(AttributeSet attrs) {
        ViewUtils.bindView(R.layout.view_left_menu_item, this, true);
        ivIcon = findViewById(R.id.iv_icon);
        tvText = findViewById(R.id.tv_name);
        tvNumber = findViewById(R.id.tv_number);

        // Attributes only override the layout when present; a view built in code keeps the layout
        // defaults.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.LeftMenuItemView);

            String text = typedArray.getString(R.styleable.LeftMenuItemView_text);
            Drawable icon = typedArray.getDrawable(R.styleable.LeftMenuItemView_icon);

            if (!TextUtils.isEmpty(text)) {
                tvText.setText(text);
            }

            if (icon != null) {
                ivIcon.setImageDrawable(icon);
            }

            typedArray.recycle();
        }
    }

    /**
     * Does not call super, so the row's own activated flag is left unchanged. Instead the state
     * goes to the label, the badge, the icon tint (orange when active, gray otherwise) and the
     * first child.
     */
    @Override
    public void setActivated(boolean activated) {
        tvText.setActivated(activated);
        tvNumber.setActivated(activated);
        ivIcon.setColorFilter(ViewUtils.getColor(activated ? R.color.orange : R.color.gray));
        // Index 0 is the first child, which after init is the content inflated by bindView.
        getChildAt(0).setActivated(activated);
    }

    /**
     * Zero or a negative count hides the badge, but its text is still updated. For example, 150
     * shows "99+", 7 shows "7", and 0 sets the text "0" on a hidden badge.
     */
    public void setNumber(int number) {
        tvNumber.setVisibility(number > 0 ? VISIBLE : GONE);

        String numberText;
        if (number > 99) {
            numberText = "99+";
        } else {
            numberText = String.valueOf(number);
        }
        tvNumber.setText(numberText);
    }

    /**
     * Binding for the activated attribute; it goes through the overridden instance method, so the
     * children and the tint follow.
     */
    @BindingAdapter("activated")
    public static void setActivated(LeftMenuItemView view, boolean activated) {
        view.setActivated(activated);
    }

    /**
     * Binding for the number attribute; it delegates to setNumber and its 99+ cap.
     */
    @BindingAdapter("number")
    public static void setNumber(LeftMenuItemView view, int number) {
        view.setNumber(number);
    }
}
