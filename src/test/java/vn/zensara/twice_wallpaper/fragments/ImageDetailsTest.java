/*
 * Opens the image-details screen, either by tapping a Home grid thumbnail or by pushing
 * FrgImageDetails with a chosen image. It then drives the bar buttons and the overflow menu and
 * checks the view model, stored records, started intents and the wallpaper shadow. openDetails()
 * sets activity, grid and clickedViews, and opened() sets details and vm, which root(), item() and
 * the assertions read. Menu actions go through clickMenu(), and started() consumes started intents
 * until one matches. The editor tests build EditImageActivity either from the intent the app
 * started or from a bitmap set beforehand.
 */
package vn.zensara.twice_wallpaper.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.dorrelin.imageeditor.EditImageActivity;
import com.dorrelin.imageeditor.apis.PhotoEditorApiService;
import com.dorrelin.imageeditor.apis.StickerResponse;
import com.dorrelin.imageeditor.apis.StickerUtils;
import com.github.angads25.filepicker.widget.MaterialCheckbox;
import com.google.gson.Gson;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.function.Predicate;

import io.realm.Realm;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import vn.zensara.twice_wallpaper.AppTestBase;
import vn.zensara.twice_wallpaper.ShadowWallpapers;
import vn.zensara.twice_wallpaper.MainApplication;
import vn.zensara.twice_wallpaper.R;
import vn.zensara.twice_wallpaper.activities.MainActivity;
import vn.zensara.twice_wallpaper.adapters.ImageGridAdapter;
import vn.zensara.twice_wallpaper.databinding.ItemGridImageBinding;
import vn.zensara.twice_wallpaper.models.*;
import vn.zensara.twice_wallpaper.utils.Constant;
import com.example.basemodule.base.activities.BaseStackViewActivity.MenuType;
import vn.zensara.twice_wallpaper.vm.ImageDetailsVM;

/** Image details opened from the Home grid, its actions, the photo editor and stickers. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDetailsTest extends AppTestBase {
    private MainActivity activity;
    private FrgImageDetails details;
    private ImageDetailsVM vm;
    private RecyclerView grid;
    /**
     * The tapped thumbnail's view count before the screen opened; the tests expect it to rise by
     * exactly one once details shows that image.
     */
    private int clickedViews;

    /** Taps the grid thumbnail at that position on Home. */
    private void openDetails(int position) {
        activity = startMain();
        // The lambda stores the grid it finds, and the wait ends only when the grid has more
        // laid-out children than position, so the tap below hits a real thumbnail.
        waitFor(() -> (grid = shownGrid(decor())) != null && grid.getChildCount() > position);
        clickedViews = item(position).getViewCount();
        grid.getChildAt(position).performClick();
        idle();
        opened();
    }

    /**
     * Waits until the details fragment is current, keeps it and its view model, and idles so the
     * screen binds the selected image.
     */
    private void opened() {
        waitFor(() -> activity.getCurrentFragment() instanceof FrgImageDetails);
        details = (FrgImageDetails) activity.getCurrentFragment();
        vm = details.getVm();
        idle();
    }

    private View decor() {
        return activity.getWindow().getDecorView();
    }

    private View root() {
        return details.getView();
    }

    /**
     * Tapping thumbnail 1 shows "2/n" and, once the view count rises by one, its "Views:" label.
     * Moving to page index 2 shows "3/n" and a different image whose count also rises by one. Back
     * then closes details.
     */
    @Test
    public void swipesShowsTitleAndViewCountTapTogglesFullScreenBackCloses() {
        openDetails(1);
        int n = vm.getAdapter().getCount();
        MImage first = vm.getSelectedImage();
        assertNotNull(text(root(), "2/" + n));
        waitFor(() -> vm.getSelectedImage().getViewCount() == clickedViews + 1);
        idle();
        assertNotNull(text(root(), "Views: " + vm.getSelectedImage().getDisplayViewCount()));

        int thirdViews = item(2).getViewCount();
        ((ViewPager) root().findViewById(R.id.vp_image_details)).setCurrentItem(2);
        idle();
        assertNotNull(text(root(), "3/" + n));
        MImage third = vm.getSelectedImage();
        assertNotEquals(first, third);
        waitFor(() -> vm.getSelectedImage().getViewCount() == thirdViews + 1);

        // The bars slide out by their height and back, however often the page is tapped.
        View page = find(root().findViewById(R.id.vp_image_details), ImageView.class), top = (View) text(root(), "Back").getParent();
        // Even taps enter full screen and odd taps leave it: i=0 expects translationY of minus the
        // top bar's height and i=1 expects 0, within 1 px. 400 ms of looper time lets each slide
        // finish.
        for (int i = 0; i < 4; i++) {
            page.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(i % 2 == 0, vm.isFullScreen());
            assertEquals(i % 2 == 0 ? -top.getHeight() : 0, top.getTranslationY(), 1);
        }

        text(root(), "Back").performClick();
        idle();
        assertFalse(activity.getCurrentFragment() instanceof FrgImageDetails);
    }

    /**
     * Save option 0 downloads to Constant.DEFAULT_DOWNLOAD_FOLDER under the image's name, records
     * that path for the full-image URL and raises the menu's download count by one. Option 1 opens
     * a file picker; checking "Chosen" and pressing select saves the next image there and raises
     * the count again.
     */
    @Test
    public void saveAsDefaultOrChosenFolderDownloadsRecordsAndCounts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File chosen = new File(Environment.getExternalStorageDirectory(), "Chosen");
        assertTrue(chosen.mkdirs() || chosen.isDirectory());
        openDetails(0);
        MImage image = vm.getSelectedImage();
        // The count is read before saving, so each save is checked as one more than the starting
        // value.
        int downloads = activity.getFrgLeftMenu().getVm().getDownloadCount();
        text(root(), "Save").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> MLocalPath.findByUrl(image.getFullImageUrl()) != null);
        File dest = new File(Constant.DEFAULT_DOWNLOAD_FOLDER, image.getName());
        assertTrue(dest.length() > 0);
        assertEquals(dest.getAbsolutePath(), MLocalPath.findByUrl(image.getFullImageUrl()).getLocalPath());
        waitFor(() -> activity.getFrgLeftMenu().getVm().getDownloadCount() == downloads + 1);
        assertNotNull(text(decor(), "Download successful"));

        // The next image goes to a folder picked in the file picker.
        ((ViewPager) root().findViewById(R.id.vp_image_details)).setCurrentItem(1);
        // Two seconds of looper time let the page change take effect before the selected image is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MImage next = vm.getSelectedImage();
        text(root(), "Save").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The folder row is the grandparent of its name text, and the first MaterialCheckbox
        // inside that row selects it.
        View row = (View) text(picker, "Chosen").getParent().getParent();
        find(row, MaterialCheckbox.class).performClick();
        picker.findViewById(com.github.angads25.filepicker.R.id.select).performClick();
        File picked = new File(chosen, next.getName());
        waitFor(() -> MLocalPath.findByUrl(next.getFullImageUrl()) != null);
        assertTrue(picked.length() > 0);
        assertEquals(picked.getAbsolutePath(), MLocalPath.findByUrl(next.getFullImageUrl()).getLocalPath());
        waitFor(() -> activity.getFrgLeftMenu().getVm().getDownloadCount() == downloads + 2);
    }

    /**
     * Pushes an image whose file the server cannot serve straight into details. Saving it must
     * show "Download failed" and store no record for its URL.
     */
    @Test
    public void failedDownloadSaysSo() {
        activity = startMain();
        MImage ghost = new Gson().fromJson("{\"id\":990001,\"cId\":1,\"name\":\"missing_990001.jpg\"}", MImage.class);
        activity.pushFragment(FrgImageDetails.newInstance(Collections.singletonList(ghost), ghost), true);
        idle();
        opened();
        text(root(), "Save").performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitFor(() -> text(decor(), "Download failed") != null);
        assertNull(MLocalPath.findByUrl(ghost.getFullImageUrl()));
    }

    /**
     * The chosen image has no local file yet, so Share must download it and record its path. It
     * must then start a chooser wrapping an ACTION_SEND whose stream URI ends with the image name.
     */
    @Test
    public void shareDownloadsFirstThenSendsTheFile() {
        openDetails(2);
        MImage image = vm.getSelectedImage();
        assertFalse(image.isFileExists());
        text(root(), "Share").performClick();
        // started() discards non-matching intents, so other launches before the chooser do not
        // fail the wait.
        Intent chooser = started(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(stream.toString().endsWith(image.getName()));
        assertTrue(new File(MLocalPath.findByUrl(image.getFullImageUrl()).getLocalPath()).length() > 0);
    }

    /**
     * Favouriting activates the button, stores the image and raises the menu count to 1. Reopened
     * from the Favourites grid, the image must still be marked. Unfavouriting there removes it and
     * drops the count to 0, and after Back the grid is empty.
     */
    @Test
    public void favouriteTogglesIsKeptAndCountedAndFavouritesFollow() {
        openDetails(0);
        MImage image = vm.getSelectedImage();
        TextView favourite = text(root(), "Favourite");
        assertFalse(favourite.isActivated());
        favourite.performClick();
        idle();
        assertTrue(favourite.isActivated());
        assertTrue(MImageFavorite.getAllImages().contains(image));
        waitFor(() -> activity.getFrgLeftMenu().getVm().getFavoriteCount() == 1);

        // Favourites lists it; unfavouriting it from there empties the list.
        text(root(), "Back").performClick();
        activity.closeAndSwitchLeftMenu(MenuType.FAVORITES);
        idle();
        waitFor(() -> (grid = shownGrid(decor())) != null && grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        idle();
        opened();
        favourite = text(root(), "Favourite");
        assertTrue(favourite.isActivated());
        favourite.performClick();
        idle();
        assertFalse(favourite.isActivated());
        assertFalse(MImageFavorite.getAllImages().contains(image));
        waitFor(() -> activity.getFrgLeftMenu().getVm().getFavoriteCount() == 0);
        text(root(), "Back").performClick();
        idle();
        // grid still refers to the Favourites grid found above, whose adapter must now be empty.
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    /**
     * Setting the dialog's RatingBar to 1 and pressing Submit must close the dialog. The selected
     * image must then take the rate returned by the server, and the screen must show "Rating:
     * 1.0".
     */
    @Test
    public void rateSendsTheRatingAndShowsTheServerAverage() {
        openDetails(3);
        assertEquals(27, vm.getSelectedImage().getId());
        clickMenu("Rate");
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), RatingBar.class).setRating(1f);
        text(dialog.getWindow().getDecorView(), "Submit").performClick();
        assertFalse(dialog.isShowing());
        // Image 27, the fourth newest, is rated by no other test: this device is its only rater,
        // so the server's average is this rate.
        waitFor(() -> vm.getSelectedImage().getRate() == 1f);
        idle();
        assertNotNull(text(root(), "Rating: 1.0"));
    }

    /**
     * Option 0 sets FLAG_SYSTEM directly. Options 1 and 2 first ask for confirmation with a
     * "Continue" button, then set FLAG_LOCK or both flags ORed together, as recorded by
     * ShadowWallpapers.
     */
    @Test
    public void setAsWallpaperHomeLockAndBoth() {
        openDetails(4);
        chooseWallpaperMode(0);
        assertEquals(WallpaperManager.FLAG_SYSTEM, ShadowWallpapers.which);
        chooseWallpaperMode(1);
        assertEquals(WallpaperManager.FLAG_LOCK, ShadowWallpapers.which);
        chooseWallpaperMode(2);
        assertEquals(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, ShadowWallpapers.which);
        assertNotNull(ShadowWallpapers.bitmap);
    }

    /**
     * Resets the recorded flags so each assertion sees only this call's result. It keeps the
     * previous latest dialog so the wait ends only when the menu action opens a new chooser.
     */
    private void chooseWallpaperMode(int which) {
        ShadowWallpapers.which = 0;
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        clickMenu("Set as wallpaper");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        idle();
        if (which > 0) {
            // The confirmation is a support-library AlertDialog, unlike the framework chooser
            // before it, so it is fetched through ShadowDialog and cast.
            android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
            TextView ok = confirm.getButton(DialogInterface.BUTTON_POSITIVE);
            assertEquals("Continue", ok.getText().toString());
            ok.performClick();
            idle();
        }
    }

    /**
     * Photo filter must start EditImageActivity, which the test builds from that intent. A tap on
     * the first sticker must change the photo's pixels. Save must finish the editor and store an
     * MImage with cId -1 whose file has content and whose path is also recorded in MLocalPath.
     */
    @Test
    public void photoFilterStampsAStickerAndSaveRecordsALocalImage() {
        openDetails(5);
        clickMenu("Photo filter");
        Intent intent = started(i -> i.getComponent() != null
                && EditImageActivity.class.getName().equals(i.getComponent().getClassName()));
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        LinearLayout stickers = editor.findViewById(R.id.ll_editor_stickers);
        waitFor(() -> stickers.getChildCount() > 0);
        ImageView photo = editor.findViewById(R.id.iv_editor_photo);
        // A copy is kept so the comparison still holds if the sticker is drawn into the displayed
        // bitmap itself; sameAs compares pixels.
        Bitmap before = ((BitmapDrawable) photo.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        stickers.getChildAt(0).performClick();
        assertFalse(before.sameAs(((BitmapDrawable) photo.getDrawable()).getBitmap()));

        editor.findViewById(R.id.tv_editor_save).performClick();
        waitFor(editor::isFinishing);
        Realm realm = Realm.getDefaultInstance();
        MImage saved = realm.where(MImage.class).equalTo("cId", -1).findFirst();
        realm.close();
        assertNotNull(saved);
        assertTrue(new File(saved.getLocalPath()).length() > 0);
        assertNotNull(MLocalPath.findByUrl(saved.getLocalPath()));
    }

    /**
     * Starts from an empty sticker folder marked as downloaded, and initStickers must clear that
     * mark. The sticker APIs must agree on the file count and give a .zip path. A fresh editor
     * must then show one sticker per file, set the mark again and hold a non-empty first sticker
     * file.
     */
    @Test
    public void changedStickerCountClearsTheMarkAndTheEditorFetchesStickers() {
        StickerUtils.INSTANCE.getSTICKER_FOLDER().mkdirs();
        StickerUtils.INSTANCE.clearStickerFolder();
        StickerUtils.INSTANCE.setPrefsDownloaded(true);
        MainApplication.application().initStickers();
        waitFor(() -> !StickerUtils.INSTANCE.getPrefsDownloaded());

        int count = PhotoEditorApiService.INSTANCE.apis().getStickerFileCount().blockingFirst().getData().get(0);
        StickerResponse all = PhotoEditorApiService.INSTANCE.apis().getAllStickers().blockingFirst();
        assertTrue(all.getSuccess());
        assertEquals(count, all.getData().size());
        assertTrue(PhotoEditorApiService.INSTANCE.apis().getStickerZip().blockingFirst().getData().endsWith(".zip"));

        // No intent carries a photo here, so the original bitmap is set statically before the
        // editor is built.
        EditImageActivity.setOriginalBitmap(Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888));
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class).setup().get();
        LinearLayout stickers = editor.findViewById(R.id.ll_editor_stickers);
        waitFor(() -> stickers.getChildCount() == count);
        assertTrue(StickerUtils.INSTANCE.getPrefsDownloaded());
        assertTrue(all.getData().get(0).getFile().length() > 0);
    }

    // ---- helpers ----

    private void clickMenu(String title) {
        // Opens the overflow popup, then searches every window root for a TextView with the title
        // that sits alongside a ListView and clicks that row at its list position. The test fails
        // if no window has such a row.
        text(root(), "More").performClick();
        idle();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            TextView item = text(windows.getRootView(name), title);
            // A root that has the text but no ListView is skipped, so a bar button with the same
            // title is never taken for the menu row.
            ListView list = item == null ? null : find(windows.getRootView(name), ListView.class);
            if (list != null) {
                list.performItemClick(item, list.getPositionForView(item), 0);
                idle();
                return;
            }
        }
        fail("no menu item " + title);
    }

    /**
     * Reads the MImage bound to the grid child at this index; it is an index among laid-out
     * children, not an adapter position.
     */
    private MImage item(int position) {
        return ((ItemGridImageBinding) DataBindingUtil.getBinding(grid.getChildAt(position))).getData();
    }

    /**
     * Consumes started intents one at a time until one matches, and discards the rest. The
     * one-element array carries the match out of the lambda.
     */
    private static Intent started(Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (match.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Looks for a shown RecyclerView backed by ImageGridAdapter; the callers treat null as no grid
     * shown yet.
     */
    private static RecyclerView shownGrid(View v) {
        return find(v, RecyclerView.class, r -> r.isShown() && r.getAdapter() instanceof ImageGridAdapter);
    }
}
