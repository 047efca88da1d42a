/*
 * Drives the saved-images screens through MainActivity under Robolectric. Each test seeds
 * favourites or download records, opens a screen with the left-menu switch, clicks toolbar and
 * bottom-bar views by id, and then checks the toolbar title, the grid's item count and what is
 * left in storage. The helpers share the screen field: open() sets it to the current fragment's
 * view, and title() and click() read it, so open() must run before either of them. The last test
 * runs ProgressDownloader on its own, with no screen involved.
 */
package vn.zensara.twice_wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.example.basemodule.base.activities.BaseStackViewActivity.MenuType;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.utils.DownloadItem;
import com.example.basemodule.utils.ProgressDownloader;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vn.zensara.twice_wallpaper.activities.MainActivity;
import vn.zensara.twice_wallpaper.apis.base.URL;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.MImageFavorite;
import vn.zensara.twice_wallpaper.models.MLocalPath;
import vn.zensara.twice_wallpaper.utils.Constant;
import vn.zensara.twice_wallpaper.vm.BaseSelectionVM;

/** Favourites and Downloads: lists, selection, delete, share; and ProgressDownloader. */
public class CollectionsTest extends AppTestBase {

    /**
     * Builds an MImage from JSON with only id, cId 1 and name set; image(1, "wall_01.jpg") parses
     * {"id":1,"cId":1,"name":"wall_01.jpg"}. The name is spliced in unescaped, so it must not
     * contain a double quote.
     */
    private static MImage image(int id, String name) {
        return new Gson().fromJson("{\"id\":" + id + ",\"cId\":1,\"name\":\"" + name + "\"}", MImage.class);
    }

    /**
     * Root view of the fragment that the last open() call showed; it goes stale once another
     * screen replaces that fragment.
     */
    private View screen;

    /**
     * Switches the left menu to the type, then idles so the fragment change has run before the
     * current fragment is read. It keeps that fragment's view in screen and returns its view model
     * cast to BaseSelectionVM, which holds for the Favourites and Downloads screens opened here.
     */
    private BaseSelectionVM open(MainActivity main, MenuType type) {
        main.closeAndSwitchLeftMenu(type);
        idle();
        BaseBindingFragment<?> parent = (BaseBindingFragment<?>) main.getCurrentFragment();
        screen = parent.getView();
        return (BaseSelectionVM) parent.getVm();
    }

    private String title() {
        return String.valueOf(((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null when none
     * exists. A RecyclerView root is returned at once, without searching inside it.
     */
    private static RecyclerView grid(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = grid(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Clicks a view of the current screen and idles so handlers and posted updates run before the
     * caller asserts. An id that is absent from screen throws NullPointerException.
     */
    private void click(int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * With two favourites the title carries (2). Edit mode starts at "0 selected", shows check-all
     * and hides edit, and check-all then selects both and shows the bottom tool bar. Selection
     * mode is then left three ways: a back press, the toolbar's navigation button, and deleting
     * everything after confirmation.
     */
    @Test
    public void favouritesListSelectAndDelete() {
        MainActivity main = startMain();
        image(1, "wall_01.jpg").addFavorite();
        image(2, "wall_02.jpg").addFavorite();
        BaseSelectionVM vm = open(main, MenuType.FAVORITES);
        assertEquals("My favorites (2)", title());
        assertEquals(2, grid(screen).getAdapter().getItemCount());

        click(R.id.iv_edit);
        assertEquals("0 selected", title());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_check_all).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_edit).getVisibility());
        click(R.id.iv_check_all);
        assertEquals("2 selected", title());
        assertTrue(screen.findViewById(R.id.iv_check_all).isActivated());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_tool).getVisibility());

        // A back press ends selection without leaving the screen, so the title returns to the
        // count form.
        main.onBackPressed();
        idle();
        assertFalse(vm.isSelecting());
        assertEquals("My favorites (2)", title());

        click(R.id.iv_edit);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The navigation icon is an ImageButton child of the Toolbar, so clicking every
        // ImageButton child reaches it without knowing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        idle();
        assertFalse(vm.isSelecting());

        click(R.id.iv_edit);
        click(R.id.iv_check_all);
        // Delete opens an AlertDialog; only the positive button clicked next removes the records.
        click(R.id.ll_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, MImageFavorite.countFavorites());
        assertFalse(vm.isSelecting());
        assertEquals("My favorites (0)", title());
        assertEquals(0, grid(screen).getAdapter().getItemCount());
    }

    /**
     * Runs the delete flow twice on the same two files. List option 0 of the delete dialog must
     * keep both files. Option 1 must leave at least one of them missing, because the last
     * assertion expects a.exists() && b.exists() to be true only when option is 0.
     */
    @Test
    public void downloadsDeleteFromListOnlyOrWithFiles() throws Exception {
        MainActivity main = startMain();
        File a = new File(main.getFilesDir(), "a.jpg"), b = new File(main.getFilesDir(), "b.jpg");
        assertTrue(a.createNewFile() && b.createNewFile());
        // The records are saved again on each pass because the previous pass deleted them.
        for (int option = 0; option < 2; option++) {
            new MLocalPath(a.getPath(), a.getPath()).save();
            open(main, MenuType.DOWNLOAD);
            new MLocalPath(b.getPath(), b.getPath()).save(); // recorded while the screen shows
            // Idling lets the open screen take in the record saved after it appeared, so the count
            // reads 2 rather than 1.
            idle();
            assertEquals("Downloads (2)", title());
            assertEquals(2, grid(screen).getAdapter().getItemCount());
            click(R.id.iv_edit);
            click(R.id.iv_check_all);
            // Here the delete dialog offers a list, and performItemClick at position option picks
            // the mode.
            click(R.id.ll_delete);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, option);
            idle();
            assertEquals("Downloads (0)", title());
            assertEquals(0, grid(screen).getAdapter().getItemCount());
            // countValidPaths reads stored records rather than the grid, so this checks that the
            // deletion reached storage.
            assertEquals(0, MLocalPath.countValidPaths());
            assertEquals(option == 0, a.exists() && b.exists());
        }
    }

    /**
     * Image 4 already has a record that points at an existing local file, while image 3 has none.
     * Sharing both must fetch the missing file before one SEND_MULTIPLE chooser is started. The
     * URIs are expected in the order w4.jpg, then wall_03.jpg.
     */
    @Test
    public void shareDownloadsMissingFilesThenSharesThem() throws Exception {
        MainActivity main = startMain();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The empty loop above drains the activities started during launch, so the next started
        // activity can only come from the share.
        image(3, "wall_03.jpg").addFavorite();
        File local = new File(main.getFilesDir(), "w4.jpg");
        assertTrue(local.createNewFile());
        // Recording wall_04.jpg's full-image URL against the local file lets the share use w4.jpg
        // instead of downloading it.
        new MLocalPath(URL.getFullImage("wall_04.jpg"), local.getPath()).save();
        image(4, "wall_04.jpg").addFavorite();
        open(main, MenuType.FAVORITES);
        click(R.id.iv_edit);
        click(R.id.iv_check_all);
        click(R.id.ll_share);
        // The chooser is started only after wall_03.jpg is downloaded, so the test waits until an
        // activity is queued.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The started intent is the chooser, and the ACTION_SEND_MULTIPLE intent travels inside it
        // as EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertTrue(uris.toString(), uris.get(0).toString().endsWith("w4.jpg"));
        assertTrue(uris.toString(), uris.get(1).toString().endsWith("wall_03.jpg"));
        // The share must also have stored a record for wall_03.jpg's URL whose file has content.
        assertTrue(new File(MLocalPath.findByUrl(URL.getFullImage("wall_03.jpg")).getLocalPath()).length() > 0);
    }

    /**
     * Downloads three items, the middle one from a name the server does not serve. The
     * ProgressDialog must be showing right after the call and must close by itself, and both good
     * files must have content.
     */
    @Test
    public void progressDownloaderCountsAFailureAsDone() {
        MainActivity main = startMain();
        File dir = new File(main.getCacheDir(), "dl");
        File ok1 = new File(dir, "1.jpg"), ok2 = new File(dir, "2.jpg"), bad = new File(dir, "x.jpg");
        new ProgressDownloader(Arrays.asList(new DownloadItem(URL.getFullImage("wall_01.jpg"), ok1),
                new DownloadItem(URL.getFullImage("no_such.jpg"), bad),
                new DownloadItem(URL.getFullImage("wall_02.jpg"), ok2))).startDownload();
        // startDownload has already shown its dialog when it returns, so that dialog is the latest
        // one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        waitFor(() -> !dialog.isShowing());
        // Reaching 100 with one of the three items failed shows that the failure was counted
        // toward the total.
        assertEquals(100, ((ProgressDialog) dialog).getProgress());
        assertTrue(ok1.length() > 0 && ok2.length() > 0);
    }
}
