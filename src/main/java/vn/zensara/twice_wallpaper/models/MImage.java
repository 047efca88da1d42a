package vn.zensara.twice_wallpaper.models;

import com.example.basemodule.utils.RealmUtils;
import com.example.basemodule.utils.ViewUtils;

import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.util.Locale;

import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.apis.base.URL;
import vn.zensara.twice_wallpaper.utils.FileUtils;

/**
 * A wallpaper. Server images carry the server's fields; local images (cId -1: photos saved from the
 * editor, downloaded files) carry the path of their file and the URL it came from (the path itself
 * for an edited photo).
 */
public class MImage implements RealmModel {
    @PrimaryKey
    private int id;
    private int cId;
    private String name;
    private long timestamp;
    private float rate;
    private int viewCount;
    private String localPath;
    private String url;
    @Ignore
    private transient boolean selected;

    public MImage() {
    }

    /**
     * A local image: cId -1, named after its file, its id derived from the path (negative, so it
     * never meets a server id).
     */
    public static MImage makeLocalImage(String path) {
        MImage image = new MImage();
        File file = new File(path);
        image.id = -(path.hashCode() & 0x7fffffff) - 1;
        image.cId = -1;
        image.name = file.getName();
        image.timestamp = (file.exists() ? file.lastModified() : System.currentTimeMillis()) / 1000;
        image.localPath = path;
        image.url = path;
        return image;
    }

    /**
     * The image of a downloaded file, keeping the URL it came from.
     */
    static MImage fromDownload(String url, String path) {
        MImage image = makeLocalImage(path);
        image.url = url;
        return image;
    }

    public void save() {
        RealmUtils.save(this);
    }

    public int getId() {
        return id;
    }

    public int getcId() {
        return cId;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLocalImage() {
        return cId == -1;
    }

    public String getFullImageUrl() {
        return url != null ? url : URL.getFullImage(name);
    }

    public String getThumbImageUrl() {
        return localPath != null ? localPath : URL.getThumbImage(name);
    }

    /**
     * The file of this image: its own for a local image, else the one recorded for its full URL
     * (null when never downloaded).
     */
    public String getLocalPath() {
        if (localPath != null) {
            return localPath;
        }
        MLocalPath path = MLocalPath.findByUrl(getFullImageUrl());
        return path == null ? null : path.getLocalPath();
    }

    public boolean isFileExists() {
        return FileUtils.isFileValid(getLocalPath());
    }

    public boolean isFavorite() {
        return MImageFavorite.isFavorite(id);
    }

    public void addFavorite() {
        MImageFavorite.add(this);
    }

    public void removeFavorite() {
        MImageFavorite.remove(id);
    }

    public String getDisplayViewCount() {
        return viewCount < 1000 ? String.valueOf(viewCount)
                : String.format(Locale.US, "%.1fK", viewCount / 1000f);
    }

    public String getDisplayRate() {
        return String.format(Locale.US, "%.1f", rate);
    }

    public int getDisplayRateIconColor() {
        return ViewUtils.getColor(rate > 0 ? R.color.orange : R.color.gray);
    }

    public int getDisplayViewCountIconColor() {
        return ViewUtils.getColor(viewCount > 0 ? R.color.orange : R.color.gray);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MImage && ((MImage) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
