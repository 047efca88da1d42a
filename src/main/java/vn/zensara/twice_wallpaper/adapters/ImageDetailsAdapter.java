package vn.zensara.twice_wallpaper.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import vn.zensara.twice_wallpaper.fragments.FrgImageDetailsItem;
import vn.zensara.twice_wallpaper.models.MImage;

/**
 * One page per image, in the order of the list, each a FrgImageDetailsItem.
 */
public class ImageDetailsAdapter extends FragmentStatePagerAdapter {
    private List<MImage> images;
    private final View.OnClickListener onImageClick;

    public ImageDetailsAdapter(FragmentManager fm, List<MImage> images, View.OnClickListener onImageClick) {
        super(fm);
        this.images = images == null ? new ArrayList<MImage>() : images;
        this.onImageClick = onImageClick;
    }

    public void setImages(List<MImage> images) {
        this.images = images == null ? new ArrayList<MImage>() : images;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return FrgImageDetailsItem.newInstance(images.get(position), onImageClick);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    /**
     * Pages are rebuilt after setImages, so none shows an image of the old list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
