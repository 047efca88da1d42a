/*
 * Binds a list of MImage to grid cells and keeps each image's selection on the MImage object
 * itself. Clicks and long clicks on a cell go through the ViewHolder to onImageClicked and
 * onImageLongClicked. Those either open FrgImageDetails through the main activity or change the
 * selection and report it to the listener. The selecting flag is only set from outside through
 * setSelecting; a long press selects an image but does not switch the adapter into selecting mode
 * itself.
 */
package vn.zensara.twice_wallpaper.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.basemodule.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.databinding.ItemGridImageBinding;
import vn.zensara.twice_wallpaper.fragments.FrgImageDetails;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.others.listeners.OnImageSelectionListener;
import vn.zensara.twice_wallpaper.utils.BindingAdapters;

/**
 * Grid of image thumbnails. A tap opens the image details over this grid's list. Where selection
 * is enabled, a long press selects an image and starts selecting; while selecting, a tap toggles
 * the image's selection.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {
    /**
     * The list is held directly rather than copied, so selection changes and setItem write into
     * the caller's list.
     */
    private List<MImage> items;
    /**
     * Shows the view-count and rate row on the thumbnails.
     */
    private boolean showRating;
    /**
     * Whether a long press may select an image; off by default.
     */
    private boolean selectionEnabled;
    /**
     * While this is true, taps toggle selection instead of opening the details.
     */
    private boolean selecting;
    private OnImageSelectionListener imageSelectionListener;

    public ImageGridAdapter(List<MImage> items) {
        this.items = items == null ? new ArrayList<MImage>() : items;
    }

    public void setItems(List<MImage> items) {
        this.items = items == null ? new ArrayList<MImage>() : items;
        notifyDataSetChanged();
    }

    /**
     * Position of the image with the same id, or -1.
     */
    public int getPosition(MImage image) {
        for (int i = 0; i < items.size(); i++) {
            // Images are matched by getId rather than by object, so a reloaded copy of the same
            // image is found.
            if (items.get(i).getId() == image.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Replaces the image at the position, keeping its selection.
     */
    public void setItem(int position, MImage image) {
        // Selection lives on the MImage, not in the adapter, so it is copied from the old object
        // before the swap.
        image.setSelected(items.get(position).isSelected());
        items.set(position, image);
        notifyItemChanged(position);
    }

    public void setShowRating(boolean showRating) {
        this.showRating = showRating;
        // A full rebind is needed because the info row of every visible cell depends on this flag.
        notifyDataSetChanged();
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        // There is no rebind, since the flag only affects later long presses.
        this.selectionEnabled = selectionEnabled;
    }

    public void setImageSelectionListener(OnImageSelectionListener imageSelectionListener) {
        this.imageSelectionListener = imageSelectionListener;
    }

    public void setAllSelectedImages(boolean selected) {
        for (MImage image : items) {
            image.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    public List<MImage> getSelectedImages() {
        List<MImage> selected = new ArrayList<>();
        for (MImage image : items) {
            if (image.isSelected()) {
                selected.add(image);
            }
        }
        return selected;
    }

    /**
     * Leaving selection mode clears every selection.
     */
    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
        if (!selecting) {
            setAllSelectedImages(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGridImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MImage image = items.get(position);
        ItemGridImageBinding binding = holder.binding;
        binding.setData(image);
        // The bindings run now, so the visibility changes below are not overwritten by a later
        // pending binding pass.
        binding.executePendingBindings();
        if (image.isLocalImage()) {
            // Local files are decoded at 400x400 and centre-cropped over a placeholder, while
            // server images load by name.
            ViewUtils.loadImageFromLocal(image.getLocalPath(), binding.ivPhoto, R.drawable.ic_thumb_placeholder, 400, 400);
        } else {
            BindingAdapters.loadThumbsURL(binding.ivPhoto, image.getName());
        }
        binding.ivFavorite.setVisibility(image.isFavorite() ? View.VISIBLE : View.GONE);
        // The binding shows the row for every server image; it stays only where ratings are shown.
        if (!showRating) {
            binding.getRoot().findViewById(R.id.layout_info).setVisibility(View.GONE);
        }
    }

    private void onImageClicked(int position) {
        // NO_POSITION comes from a cell that is being removed or is not yet laid out, so the tap
        // is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (selecting) {
            toggleSelection(position);
        } else {
            // The whole list goes along with the tapped image.
            MainApplication.activity().pushFragment(FrgImageDetails.newInstance(items, items.get(position)), true);
        }
    }

    private boolean onImageLongClicked(int position) {
        if (!selectionEnabled || position == RecyclerView.NO_POSITION) {
            // Returning false leaves the long press unconsumed, so the release still counts as a
            // tap.
            return false;
        }
        if (selecting) {
            toggleSelection(position);
        } else {
            MImage image = items.get(position);
            // The image is selected rather than toggled, so the first long press always marks it;
            // selecting itself is not set here, but the listener is told and can call
            // setSelecting(true).
            image.setSelected(true);
            notifyItemChanged(position);
            if (imageSelectionListener != null) {
                imageSelectionListener.onImageSelected(image);
            }
        }
        // Returning true consumes the press, so no tap follows it.
        return true;
    }

    private void toggleSelection(int position) {
        MImage image = items.get(position);
        image.setSelected(!image.isSelected());
        notifyItemChanged(position);
        // The listener is told after every toggle, whether the image is now on or off, so it can
        // read isSelected.
        if (imageSelectionListener != null) {
            imageSelectionListener.onImageSelected(image);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding for the cell layout, kept so the cell can be rebound without
         * findViewById.
         */
        final ItemGridImageBinding binding;

        ViewHolder(ItemGridImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition reads the position at tap time, because a position
                    // captured at bind time goes stale after inserts or removals.
                    onImageClicked(getAdapterPosition());
                }
            });
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The position is read at press time for the same reason as for taps.
                    return onImageLongClicked(getAdapterPosition());
                }
            });
        }
    }
}
