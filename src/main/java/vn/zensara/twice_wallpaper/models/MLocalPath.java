package vn.zensara.twice_wallpaper.models;

import com.example.basemodule.utils.RealmUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vn.zensara.twice_wallpaper.utils.FileUtils;

/**
 * Where the image of a URL was saved on this device (for a photo saved from the editor, the URL is
 * the path itself).
 */
public class MLocalPath implements RealmModel {
    @PrimaryKey
    private String url;
    private String localPath;
    private long timestamp;

    public MLocalPath() {
    }

    public MLocalPath(String url, String localPath) {
        this.url = url;
        this.localPath = localPath;
        this.timestamp = System.currentTimeMillis();
    }

    public void save() {
        RealmUtils.save(this);
    }

    public static MLocalPath findByUrl(String url) {
        if (url == null) {
            return null;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(MLocalPath.class).equalTo("url", url).findFirst();
        } finally {
            realm.close();
        }
    }

    /**
     * Live results, newest first, for change notifications; the instance stays open while they are
     * observed.
     */
    public static RealmResults<MLocalPath> findAllBinding() {
        return Realm.getDefaultInstance().where(MLocalPath.class).sort("timestamp", Sort.DESCENDING).findAll();
    }

    /**
     * Recorded paths whose file is still there.
     */
    public static int countValidPaths() {
        return validPaths().size();
    }

    /**
     * The downloaded images whose file is still there, newest first.
     */
    public static List<MImage> getAllImages() {
        List<MImage> images = new ArrayList<>();
        for (MLocalPath path : validPaths()) {
            images.add(MImage.fromDownload(path.url, path.localPath));
        }
        return images;
    }

    private static List<MLocalPath> validPaths() {
        Realm realm = Realm.getDefaultInstance();
        try {
            List<MLocalPath> valid = new ArrayList<>();
            for (MLocalPath path : realm.where(MLocalPath.class).sort("timestamp", Sort.DESCENDING).findAll()) {
                if (path.isFileValid()) {
                    valid.add(path);
                }
            }
            return valid;
        } finally {
            realm.close();
        }
    }

    public boolean isFileValid() {
        return FileUtils.isFileValid(localPath);
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void delete(boolean alsoFile) {
        deleteByLocalPath(localPath, alsoFile);
    }

    /**
     * Forgets every record of this file (and the local image made for it), deleting the file too
     * when asked.
     */
    public static void deleteByLocalPath(String path, boolean alsoFile) {
        if (path == null) {
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> {
                r.where(MLocalPath.class).equalTo("localPath", path).findAll().deleteAllFromRealm();
                r.where(MImage.class).equalTo("localPath", path).findAll().deleteAllFromRealm();
            });
        } finally {
            realm.close();
        }
        if (alsoFile) {
            new File(path).delete();
        }
    }
}
