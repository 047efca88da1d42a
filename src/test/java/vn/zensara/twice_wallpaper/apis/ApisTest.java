/*
 * Calls each API class directly and checks the lists it emits. fetch() subscribes to the call's
 * output, keeps only lists tagged with the wanted ApiFrom, executes the call, waits for the first
 * match and disposes the subscription. Orderings are checked with assertDescending on a numeric
 * key, and contents are compared as id sets. The last test saves a list offline, then removes the
 * active network and expects the newest-images call to answer from LOCAL_CACHE.
 */
package vn.zensara.twice_wallpaper.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.apis.encrypt.BaseApiEncryptCalling;

import io.reactivex.disposables.Disposable;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.ToDoubleFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import vn.zensara.twice_wallpaper.AppTestBase;
import vn.zensara.twice_wallpaper.apis.models.ReqPostRating;
import vn.zensara.twice_wallpaper.models.MCategory;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.others.OfflineManager;

public class ApisTest extends AppTestBase {

    /** Executes the call and returns the first list it emits from the given source. */
    private static <P, T extends RealmModel> List<T> fetch(BaseApiEncryptCalling<P, T> api, P p, ApiFrom from) {
        List<List<T>> got = new ArrayList<>();
        // Subscribing before execute() means no emission is missed; got may collect several
        // matching lists, but only the first is returned.
        Disposable d = api.getOutput().subscribe(pair -> {
            if (pair.first == from) got.add(pair.second);
        });
        api.execute(p);
        waitFor(() -> !got.isEmpty());
        d.dispose();
        return got.get(0);
    }

    private static <P> List<MImage> fetch(BaseApiEncryptCalling<P, MImage> api, P p) {
        return fetch(api, p, ApiFrom.SERVER);
    }

    /**
     * Requires a non-empty list whose keys never increase; equal neighbours pass, and an empty
     * result fails.
     */
    private static void assertDescending(List<MImage> images, ToDoubleFunction<MImage> key) {
        assertFalse(images.isEmpty());
        for (int i = 1; i < images.size(); i++) {
            assertTrue(key.applyAsDouble(images.get(i - 1)) >= key.applyAsDouble(images.get(i)));
        }
    }

    /**
     * A set of ids, so order and duplicates are ignored when lists are compared.
     */
    private static Set<Integer> ids(List<MImage> images) {
        Set<Integer> ids = new HashSet<>();
        for (MImage image : images) ids.add(image.getId());
        return ids;
    }

    @Test
    public void listsComeInTheirOrder() {
        List<MImage> newest = fetch(new ApiGetNewestImages(), null);
        assertDescending(newest, MImage::getTimestamp);
        List<MImage> rating = fetch(new ApiGetTopRatingImages(), null);
        assertDescending(rating, MImage::getRate);
        List<MImage> viewing = fetch(new ApiGetTopViewingImages(), null);
        assertDescending(viewing, MImage::getViewCount);
        // The newest, random and rating lists must hold the same images as the all-images call,
        // differing only in order.
        Set<Integer> all = ids(fetch(new ApiGetAllImages(), null));
        assertEquals(ids(newest), all);
        assertEquals(all, ids(fetch(new ApiGetRandomImages(), null)));
        assertEquals(all, ids(rating));

        List<MImage> category = fetch(new ApiGetImagesByCateId(), 2);
        // Category 2's images must come in non-increasing id order, and each must carry cId 2.
        assertDescending(category, MImage::getId);
        for (MImage image : category) assertEquals(2, image.getcId());

        // Images fetched by the id list "9,3,7" must return in that order, not sorted.
        List<MImage> byIds = fetch(new ApiGetImagesByIdList(), "9,3,7");
        assertEquals(Arrays.asList(9, 3, 7), Arrays.asList(byIds.get(0).getId(), byIds.get(1).getId(), byIds.get(2).getId()));
    }

    @Test
    public void postsAnswerWithNewValues() {
        // Image 5's count is read first, so the post is checked as an increase of exactly one
        // whatever earlier tests did.
        int before = fetch(new ApiGetImagesByIdList(), "5").get(0).getViewCount();
        MImage viewed = fetch(new ApiPostImageViewCount(), 5).get(0);
        assertEquals(5, viewed.getId());
        assertEquals(before + 1, viewed.getViewCount());

        // The rating post answers with the updated image, whose rate must equal 1.5 within 0.001.
        MImage rated = fetch(new ApiPostImageRating(), new ReqPostRating("test-device", 23, 1.5f)).get(0);
        assertEquals(23, rated.getId());
        assertEquals(1.5f, rated.getRate(), 0.001f);
    }

    @Test
    public void categoriesByNumberFirstTenNew() {
        // Categories go through the three-argument fetch, because the shortcut is typed to MImage
        // lists.
        List<MCategory> categories = fetch(new ApiGetCategories(), null, ApiFrom.SERVER);
        assertTrue(categories.size() > 10);
        int last = Integer.MAX_VALUE;
        for (int i = 0; i < categories.size(); i++) {
            String name = categories.get(i).getName();
            // The first ten names, and only those, must end in " - NEW". The first number in each
            // name must not increase down the list, with names that have no digits counting as 0;
            // "City 24 - NEW" followed by "Abstract" gives 24 then 0 and passes.
            assertEquals(name, i < 10, name.endsWith(" - NEW"));
            Matcher m = Pattern.compile("\\d+").matcher(name);
            int n = m.find() ? Integer.parseInt(m.group()) : 0;
            assertTrue(name, n <= last);
            last = n;
        }
    }

    @Test
    public void offlineNewestComesFromSavedList() {
        List<MImage> saved = Arrays.asList(MImage.makeLocalImage("/a/one.jpg"), MImage.makeLocalImage("/a/two.jpg"));
        // blockingAwait makes the save complete before the network is removed and the call runs.
        OfflineManager.saveImages("PREFS_IMAGE_NEW", saved).blockingAwait();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        List<MImage> cached = fetch(new ApiGetNewestImages(), null, ApiFrom.LOCAL_CACHE);
        // The cached list must equal the saved one in order and keep each local path.
        assertEquals(saved, cached);
        assertEquals("/a/two.jpg", cached.get(1).getLocalPath());
    }
}
