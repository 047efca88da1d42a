/*
 * Checks the main screens by reading the data that lists bind rather than their drawn pixels.
 * find() collects every view of a type in pre-order, and first() takes the head of that list.
 * data() binds a fresh view holder for a list position and reads the binding's data back by
 * reflection, and filledList() waits for a list to have items. Server-backed lists arrive
 * asynchronously, so each count assertion on them is preceded by a waitFor on that count.
 */
package vn.zensara.twice_wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import vn.zensara.twice_wallpaper.activities.MainActivity;
import vn.zensara.twice_wallpaper.fragments.FrgAbout;
import vn.zensara.twice_wallpaper.fragments.FrgCategories;
import vn.zensara.twice_wallpaper.fragments.FrgCategoryDetails;
import vn.zensara.twice_wallpaper.fragments.FrgHome;
import vn.zensara.twice_wallpaper.fragments.FrgImageDetails;
import vn.zensara.twice_wallpaper.fragments.FrgSettings;
import vn.zensara.twice_wallpaper.models.MCategory;
import vn.zensara.twice_wallpaper.models.MImage;
import vn.zensara.twice_wallpaper.models.MLocalPath;
import vn.zensara.twice_wallpaper.utils.Constant;
import vn.zensara.twice_wallpaper.views.AboutItemView;
import vn.zensara.twice_wallpaper.views.LeftMenuItemView;

/** Home tabs, left menu, categories, settings and about. */
public class MainScreensTest extends AppTestBase {
    private static final int IMAGES = 36; // images of the stub server's catalogue

    /**
     * Adds view itself when it is an instance of type, then recurses into each child of a
     * ViewGroup. It returns the same out list so the call can be used inline; for a plain View the
     * loop condition fails at once.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /**
     * Throws IndexOutOfBoundsException when the tree holds no view of the type, which fails the
     * calling test.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        return find(view, type, new ArrayList<T>()).get(0);
    }

    /** The data bound to item pos of the list, as its item layout shows it. */
    @SuppressWarnings("unchecked")
    private static <T> T data(RecyclerView list, int pos) {
        // Creates a holder of view type 0 and binds it off-screen, so positions that are not laid
        // out can be read too. This needs every item to use view type 0 and a data-binding layout.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, pos);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        try {
            // getData is looked up by name on the generated binding class, so one helper serves
            // both image and category items; a missing method becomes an AssertionError.
            return (T) binding.getClass().getMethod("getData").invoke(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Takes the first RecyclerView on the screen and waits until its adapter exists and holds at
     * least one item. Callers then wait again for their exact count, since a first batch may be
     * smaller.
     */
    private static RecyclerView filledList(View screen) {
        RecyclerView list = first(screen, RecyclerView.class);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Menu rows in layout order; the tests index them by position, and for example row 2 shows the
     * favourite count, row 3 the download count and row 8 opens About.
     */
    private static List<LeftMenuItemView> menu(MainActivity main) {
        return find(main.getFrgLeftMenu().getView(), LeftMenuItemView.class, new ArrayList<LeftMenuItemView>());
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static String title(View screen) {
        return String.valueOf(first(screen, Toolbar.class).getTitle());
    }

    /**
     * Checks the five tabs in turn, each waiting for the full catalogue. Adjacent pairs must not
     * increase: tab 0 by timestamp, tab 2 by rate and tab 3 by view count. Tabs 1 and 4 are
     * checked for count only.
     */
    @Test
    public void homeTabsListTheirImagesInOrder() {
        MainActivity main = startMain();
        assertTrue(main.getCurrentFragment() instanceof FrgHome);
        Fragment home = main.getCurrentFragment();
        assertEquals("Wallpapers", title(home.getView()));
        ViewPager pager = first(home.getView(), ViewPager.class);
        assertEquals("Top rating", String.valueOf(pager.getAdapter().getPageTitle(2)));
        for (int tab = 0; tab < 5; tab++) {
            pager.setCurrentItem(tab);
            idle();
            // FragmentPagerAdapter tags each page fragment "android:switcher:" + pager id + ":" +
            // position, which is how the fragment for a tab is found.
            Fragment page = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
            RecyclerView list = filledList(page.getView());
            waitFor(() -> list.getAdapter().getItemCount() == IMAGES);
            for (int i = 1; i < IMAGES; i++) {
                MImage before = data(list, i - 1), image = data(list, i);
                if (tab == 0) assertTrue(before.getTimestamp() >= image.getTimestamp());
                if (tab == 2) assertTrue(before.getRate() >= image.getRate());
                if (tab == 3) assertTrue(before.getViewCount() >= image.getViewCount());
            }
            // Only the rating and viewing tabs show the rate and view count on thumbnails.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, 0);
            assertEquals(tab == 2 || tab == 3, holder.itemView.findViewById(R.id.layout_info).getVisibility() == View.VISIBLE);
        }
        // Home grids have no selection: a long press does nothing, a tap opens the image.
        RecyclerView list = first(main.getCurrentFragment().getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":4").getView(), RecyclerView.class);
        // Only laid-out children can be clicked, so this waits for the grid to attach at least
        // one.
        waitFor(() -> list.getChildCount() > 0);
        // performLongClick returns false when no listener consumed the press.
        assertFalse(list.getChildAt(0).performLongClick());
        click(list.getChildAt(0));
        assertTrue(main.getCurrentFragment() instanceof FrgImageDetails);
    }

    /** Ids of the list's images in order. */
    private static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        // Each position goes through data(), so the ids include items that are not on screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) ids.add(((MImage) data(list, i)).getId());
        return ids;
    }

    /**
     * Tab 1 loads in a new order each time, so a reload shows up as a changed id order with the
     * same item count.
     */
    @Test
    public void pullToRefreshReloadsTheTab() throws Exception {
        MainActivity main = startMain();
        Fragment home = main.getCurrentFragment();
        ViewPager pager = first(home.getView(), ViewPager.class);
        pager.setCurrentItem(1); // Random: the server shuffles again on each load
        idle();
        View page = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":1").getView();
        RecyclerView list = filledList(page);
        waitFor(() -> list.getAdapter().getItemCount() == IMAGES);
        List<Integer> before = ids(list);
        // A finger pulls the grid down from its top and lets go.
        SwipeRefreshLayout swipe = first(page, SwipeRefreshLayout.class);
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // The finger goes down at y 10, makes 21 moves 20 px apart down to y 410, and lifts there;
        // that drag must leave the layout refreshing.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 10; y <= 410; y += 20) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 410, 0));
        assertTrue(swipe.isRefreshing());
        // The spinner's animation, which frames drawn on a device finish, then calls the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The refreshing flag must clear once the reload completes, and only then are the new ids
        // read.
        waitFor(() -> !swipe.isRefreshing());
        assertNotEquals(before, ids(list));
        assertEquals(IMAGES, list.getAdapter().getItemCount());
    }

    /**
     * Counts: one favourite shows "1" on row 2, and row 3 hides its count at zero, then shows "1"
     * once a download record is saved. Clicking rows 1, 4, 8 and 0 opens their screens and
     * activates only the clicked row's first child. Rows 5 to 7 start outside activities and leave
     * Home highlighted.
     */
    @Test
    public void leftMenuSwitchesHighlightsCountsAndOpensLinks() throws Exception {
        MainActivity main = startMain();
        new Gson().fromJson("{\"id\":1,\"cId\":1,\"name\":\"wall_01.jpg\"}", MImage.class).addFavorite();
        idle();
        List<LeftMenuItemView> items = menu(main);
        assertEquals(9, items.size());
        assertEquals("1", ((TextView) items.get(2).findViewById(R.id.tv_number)).getText().toString());
        assertEquals(View.GONE, items.get(3).findViewById(R.id.tv_number).getVisibility());
        // A saved download shows in the Downloads count.
        File saved = new File(main.getFilesDir(), "saved.jpg");
        assertTrue(saved.createNewFile());
        new MLocalPath("http://wallpaper-server.example/saved.jpg", saved.getPath()).save();
        idle();
        assertEquals("1", ((TextView) items.get(3).findViewById(R.id.tv_number)).getText().toString());
        assertEquals(View.VISIBLE, items.get(3).findViewById(R.id.tv_number).getVisibility());
        assertTrue(items.get(0).getChildAt(0).isActivated());

        // Expected screen per row index. Slots 2 and 3 are null because the loop never clicks
        // those rows, and row 8 is mapped to FrgAbout separately because the array ends at index
        // 4.
        Class<?>[] screens = {FrgHome.class, FrgCategories.class, null, null, FrgSettings.class};
        for (int i : new int[]{1, 4, 8, 0}) {
            click(items.get(i));
            Class<?> expected = i == 8 ? FrgAbout.class : screens[i];
            assertEquals(expected, main.getCurrentFragment().getClass());
            for (int j = 0; j < items.size(); j++) {
                assertEquals(i == j, items.get(j).getChildAt(0).isActivated());
            }
        }

        Application app = RuntimeEnvironment.getApplication();
        // Clearing earlier intents makes each getNextStartedActivity return the intent that the
        // preceding click started.
        shadowOf(app).clearNextStartedActivities();
        click(items.get(5));
        assertTrue(shadowOf(app).getNextStartedActivity().getData().toString().contains(app.getPackageName()));
        click(items.get(6));
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Feedback on Wallpapers", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        click(items.get(7));
        assertTrue(shadowOf(app).getNextStartedActivity().getData().toString().contains("search"));
        assertTrue(items.get(0).getChildAt(0).isActivated());
    }

    /**
     * Expects twelve categories, with "City 24 - NEW" first and "Abstract" last. Tapping the first
     * opens FrgCategoryDetails titled with that name and listing three images, all with cId 6, and
     * back returns to FrgCategories.
     */
    @Test
    public void categoriesInOrderAndATapShowsItsImages() {
        MainActivity main = startMain();
        click(menu(main).get(1));
        View screen = main.getCurrentFragment().getView();
        RecyclerView list = filledList(screen);
        waitFor(() -> list.getAdapter().getItemCount() == 12 && ((MCategory) data(list, 0)).getName().endsWith("NEW"));
        assertEquals("City 24 - NEW", ((MCategory) data(list, 0)).getName());
        assertEquals("Abstract", ((MCategory) data(list, 11)).getName());
        waitFor(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        Fragment details = main.getCurrentFragment();
        assertTrue(details instanceof FrgCategoryDetails);
        assertEquals("City 24 - NEW", title(details.getView()));
        RecyclerView images = filledList(details.getView());
        waitFor(() -> images.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) assertEquals(6, ((MImage) data(images, i)).getcId());

        main.onBackPressed();
        idle();
        assertTrue(main.getCurrentFragment() instanceof FrgCategories);
    }

    /**
     * Clicking the settings card must call WallpaperManager.clear() exactly once, as counted by
     * ShadowWallpapers, and must show the success text.
     */
    @Test
    public void settingsRemovesTheWallpaper() {
        MainActivity main = startMain();
        click(menu(main).get(4));
        View screen = main.getCurrentFragment().getView();
        // clears is static and outlives each test, so it is reset before the click is counted.
        ShadowWallpapers.clears = 0;
        click(first(screen, android.support.v7.widget.CardView.class));
        assertEquals(1, ShadowWallpapers.clears);
        boolean said = false;
        // Every TextView under the activity's decor view is scanned, so the message must appear
        // inside this window.
        for (TextView text : find(main.getWindow().getDecorView(), TextView.class, new ArrayList<TextView>())) {
            said |= "Remove wallpaper successfully".equals(text.getText().toString());
        }
        assertTrue(said);
    }

    /**
     * Rows 0 to 2 must show the app name, BuildConfig.VERSION_NAME and Constant.EMAIL in tv_2.
     * Tapping the email row must start an ACTION_SENDTO intent addressed to that one address.
     */
    @Test
    public void aboutShowsTheAppAndWritesAnEmail() {
        MainActivity main = startMain();
        click(menu(main).get(8));
        List<AboutItemView> rows = find(main.getCurrentFragment().getView(), AboutItemView.class, new ArrayList<AboutItemView>());
        String[] expected = {"Wallpapers", BuildConfig.VERSION_NAME, Constant.EMAIL};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], ((TextView) rows.get(i).findViewById(R.id.tv_2)).getText().toString());
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        click(rows.get(2));
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertArrayEquals(new String[]{Constant.EMAIL}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
