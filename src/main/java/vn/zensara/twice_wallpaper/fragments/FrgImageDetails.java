package vn.zensara.twice_wallpaper.fragments;

import android.view.View;

import com.example.basemodule.base.framents.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.vm.ImageDetailsVM;

/**
 * Full-screen pager over the images of a grid, opened on the tapped image.
 */
public class FrgImageDetails extends BaseBindingFragment<ImageDetailsVM> {
    private List<MImage> images;
    private MImage selectedImage;

    /**
     * The list is copied, so later changes to the grid do not reorder the pages.
     */
    public static FrgImageDetails newInstance(List<MImage> images, MImage selected) {
        FrgImageDetails fragment = new FrgImageDetails();
        fragment.images = images == null ? new ArrayList<MImage>() : new ArrayList<>(images);
        fragment.selectedImage = selected;
        return fragment;
    }

    @Override
    protected ImageDetailsVM createViewModel() {
        return new ImageDetailsVM(images, selectedImage, getChildFragmentManager());
    }

    @Override
    protected void initViews(View rootView) {

    }
}
