/*
 * Stores favourite marks in Realm, keyed by image id, each holding the image object and the time
 * it was marked. MImage's isFavorite, addFavorite and removeFavorite reach the package-private
 * isFavorite, add and remove, while screens read getAllImages, countFavorites or the live
 * findAllBinding. The reads and the deletion each open the default Realm and close it in a finally
 * block, except findAllBinding. Removing one id and removing many both go through the private
 * delete(Integer[]) transaction.
 */
package vn.zensara.twice_wallpaper.models;

import com.example.basemodule.utils.RealmUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * One favourite: keyed by the image id, holding the image as it was when marked and the time it
 * was marked.
 */
public class MImageFavorite implements RealmModel {
    /**
     * The primary key is the image id, so one image maps to at most one favourite row.
     */
    @PrimaryKey
    private int id;
    private MImage image;
    private long timestamp;

    public MImageFavorite() {
    }

    private MImageFavorite(MImage image) {
        this.id = image.getId();
        this.image = image;
        // Time in milliseconds; getAllImages sorts on it to put the newest marks first.
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Live results for change notifications; the instance stays open while they are observed.
     */
    public static RealmResults<MImageFavorite> findAllBinding() {
        // Unsorted, unlike getAllImages, which orders by timestamp.
        return Realm.getDefaultInstance().where(MImageFavorite.class).findAll();
    }

    public static int countFavorites() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Realm's count() is a long, narrowed to int here.
            return (int) realm.where(MImageFavorite.class).count();
        } finally {
            realm.close();
        }
    }

    /**
     * The favourite images, most recently marked first.
     */
    public static List<MImage> getAllImages() {
        Realm realm = Realm.getDefaultInstance();
        try {
            List<MImage> images = new ArrayList<>();
            for (MImageFavorite favorite : realm.where(MImageFavorite.class).sort("timestamp", Sort.DESCENDING).findAll()) {
                // A favourite whose linked image row was deleted, for example by
                // MLocalPath.deleteByLocalPath removing a local image, has a null image and is
                // skipped.
                if (favorite.image != null) {
                    images.add(favorite.image);
                }
            }
            return images;
        } finally {
            realm.close();
        }
    }

    static boolean isFavorite(int imageId) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Counting matches on the primary key, so the result is at most 1.
            return realm.where(MImageFavorite.class).equalTo("id", imageId).count() > 0;
        } finally {
            realm.close();
        }
    }

    static void add(MImage image) {
        RealmUtils.save(new MImageFavorite(image));
    }

    static void remove(int imageId) {
        // Boxed into Integer[] because Realm's in() takes an Integer array for an int field.
        delete(new Integer[]{imageId});
    }

    /**
     * Unmarks the given images; a null or empty list does nothing.
     */
    public static void delete(List<MImage> images) {
        if (images == null || images.isEmpty()) {
            return;
        }
        Integer[] ids = new Integer[images.size()];
        for (int i = 0; i < ids.length; i++) {
            // For example, images with ids 5 and -12 give ids [5, -12].
            ids[i] = images.get(i).getId();
        }
        delete(ids);
    }

    private static void delete(Integer[] ids) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // All matching rows go in one transaction; ids that have no favourite are simply not
            // matched.
            realm.executeTransaction(r -> r.where(MImageFavorite.class).in("id", ids).findAll().deleteAllFromRealm());
        } finally {
            realm.close();
        }
    }
}
