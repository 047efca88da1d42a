/*
 * Builds one pager page: newInstance keeps the image and the click listener in plain fields, and
 * createViewModel passes both to an ImageDetailsItemVM.
 */
package vn.zensara.twice_wallpaper.fragments;

import android.view.View;

import com.example.basemodule.base.framents.BaseBindingFragment;

import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.vm.ImageDetailsItemVM;

/**
 * One page of the image details pager: the image and a progress bar until it is loaded.
 */
public class FrgImageDetailsItem extends BaseBindingFragment<ImageDetailsItemVM> {
    private MImage image;
    /**
     * The listener belongs to the parent pager and is shared by the pages it builds.
     */
    private View.OnClickListener onImageClick;

    public static FrgImageDetailsItem newInstance(MImage image, View.OnClickListener onImageClick) {
        FrgImageDetailsItem fragment = new FrgImageDetailsItem();
        fragment.image = image;
        fragment.onImageClick = onImageClick;
        return fragment;
    }

    @Override
    protected ImageDetailsItemVM createViewModel() {
        // Both values are read here, so they must be set through newInstance first.
        return new ImageDetailsItemVM(image, onImageClick);
    }

    @Override
    protected void initViews(View rootView) {

    }
}
