/*
 * Shows a translucent, full-screen dialog over the current activity for rating one MImage. A fresh
 * RatingVM gets the image, the listener and the dialog, and is set on the DialogRatingBinding. The
 * RatingBar callback stores each picked value in rating. Submit passes the image and that value to
 * the listener and closes the dialog. The close and background handlers only dismiss.
 */
package vn.zensara.twice_wallpaper.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import com.example.basemodule.base.vms.BaseVM;

import vn.zensara.twice_wallpaper.BR;
import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.databinding.DialogRatingBinding;
import vn.zensara.twice_wallpaper.models.MImage;

/**
 * Asks for a star rating of one image and hands it to the listener on Submit.
 */
public class RatingDialog {

    public interface OnRatingListener {
        void onRatingSubmitted(MImage image, float rating);
    }

    /**
     * Shown over the current activity; does nothing when there is none.
     */
    public static void show(MImage image, OnRatingListener listener) {
        Activity activity = MainApplication.activity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The translucent theme without a title bar lets the layout cover the whole window.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        DialogRatingBinding binding = DialogRatingBinding.inflate(LayoutInflater.from(activity));
        binding.setVm(new RatingVM(image, listener, dialog));
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public static class RatingVM extends BaseVM {
        private final MImage image;
        private final OnRatingListener listener;
        private final Dialog dialog;
        /**
         * Starts at 0, so onSubmitClicked refuses until the bar reports a value above zero.
         */
        private float rating;

        /**
         * Keeps the last rating the user picked.
         */
        public final RatingBar.OnRatingBarChangeListener ratingBarChangeListener = new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
                // fromUser is ignored, so values set in code are kept as well.
                rating = value;
            }
        };

        public RatingVM(MImage image, OnRatingListener listener, Dialog dialog) {
            this.image = image;
            this.listener = listener;
            this.dialog = dialog;
        }

        public void onBackgroundCLicked(View view) {
            dialog.dismiss();
        }

        public void onCloseClicked(View view) {
            dialog.dismiss();
        }

        /**
         * Without a picked star nothing is sent and the dialog stays open.
         */
        public void onSubmitClicked(View view) {
            if (rating <= 0) {
                return;
            }
            // With no listener, Submit still closes the dialog once a rating is picked.
            if (listener != null) {
                listener.onRatingSubmitted(image, rating);
            }
            dialog.dismiss();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.dialog_rating;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }
    }
}
