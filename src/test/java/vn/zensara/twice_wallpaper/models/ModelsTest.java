/*
 * Robolectric tests cover the model layer's persistence in three cases: favorites added and
 * removed through image objects, favorites still present after the application's onCreate runs
 * again, and local paths counted only when their file exists on disk. Each test first reads a
 * count and asserts against it, so rows already stored before the test do not break it.
 */
package vn.zensara.twice_wallpaper.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import vn.zensara.twice_wallpaper.AppTestBase;
import vn.zensara.twice_wallpaper.apis.base.URL;

public class ModelsTest extends AppTestBase {

    @Test
    public void favoriteAddAndRemoveKeptInRealm() {
        MImage image = MImage.makeLocalImage("/photos/sea.jpg");
        int before = MImageFavorite.countFavorites();
        image.addFavorite();
        // A fresh image made from the same path reports favorite, so the flag comes from stored
        // state and not from the instance that was marked.
        assertTrue(MImage.makeLocalImage("/photos/sea.jpg").isFavorite());
        assertEquals(before + 1, MImageFavorite.countFavorites());
        // get(0) must equal this image, so the test relies on it being listed first; the stored
        // copy is a different object, so equals must compare by value.
        assertEquals(image, MImageFavorite.getAllImages().get(0));

        image.removeFavorite();
        assertFalse(image.isFavorite());
        assertEquals(before, MImageFavorite.countFavorites());

        image.addFavorite();
        // Deleting with null is expected to do nothing harmful; the next call removes the re-added
        // favorite through the list form of delete.
        MImageFavorite.delete(null);
        MImageFavorite.delete(Collections.singletonList(image));
        assertFalse(image.isFavorite());
    }

    @Test
    public void favoriteSurvivesAppRestart() {
        MImage image = MImage.makeLocalImage("/photos/kept.jpg");
        image.addFavorite();
        int count = MImageFavorite.countFavorites();
        // Running the application's onCreate again simulates a restart; the count and contains
        // checks then show that the favorite outlived it.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(count, MImageFavorite.countFavorites());
        assertTrue(MImageFavorite.getAllImages().contains(image));
    }

    @Test
    public void countValidPathsIgnoresMissingFiles() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wall_01.jpg");
        // createNewFile returns false when the file already exists, so a file left by an earlier
        // run fails this assertion.
        assertTrue(file.createNewFile());
        String url = URL.getFullImage("wall_01.jpg");
        int before = MLocalPath.countValidPaths();
        // This row points at a file that does not exist, so saving it must not raise the count;
        // only the second save adds one.
        new MLocalPath(URL.getFullImage("gone.jpg"), "/nowhere/gone.jpg").save();
        new MLocalPath(url, file.getAbsolutePath()).save();
        assertEquals(before + 1, MLocalPath.countValidPaths());

        MImage downloaded = MLocalPath.getAllImages().get(0);
        assertEquals(file.getAbsolutePath(), downloaded.getLocalPath());
        assertEquals(url, downloaded.getFullImageUrl());

        // With true, the file itself must be deleted as well as the row, as the exists check below
        // shows.
        MLocalPath.deleteByLocalPath(file.getAbsolutePath(), true);
        assertFalse(file.exists());
        assertEquals(before, MLocalPath.countValidPaths());
    }
}
