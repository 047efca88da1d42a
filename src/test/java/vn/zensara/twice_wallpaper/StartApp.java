/*
 * Launches MainActivity on a 360x640 dp xhdpi screen with native graphics and waits until at least
 * six visible image views hold Picasso drawables. It then gives fade-ins a second, draws the decor
 * view into an ARGB_8888 bitmap and writes it as a PNG to target/app.png. Finally it prints the
 * current fragment, the app name and the thumbnail count. loadedThumbs() flattens the tree with
 * collect() and counts matching image views.
 */
package vn.zensara.twice_wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import vn.zensara.twice_wallpaper.activities.MainActivity;

/**
 * The start command (stubs/start.sh), not a test: opens the app on Home, waits for the New tab's
 * thumbnails from the server stand-in, writes target/app.png and says what the screen shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity activity = startMain();
        View decor = activity.getWindow().getDecorView();
        waitFor(() -> loadedThumbs(decor) >= 6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Picasso's fade-in
        // The bitmap takes the decor view's laid-out size, which follows the @Config qualifiers.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The path is relative to the working directory, so target/ must already exist;
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/app.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Fragment screen = activity.getCurrentFragment();
        System.out.println("The app is open on " + screen.getClass().getSimpleName() + " ("
                + activity.getString(R.string.app_name) + "): " + loadedThumbs(decor)
                + " wallpaper thumbnails shown from the server. Screenshot: target/app.png");
    }

    /** Thumbnails that Picasso has put into a grid's image views. */
    private static int loadedThumbs(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        int n = 0;
        for (View v : views) {
            // A view counts only if it is attached, shown and holds a drawable whose class simple
            // name is PicassoDrawable; that class is package-private in Picasso, so it is matched
            // by name.
            if (v instanceof ImageView && v.getParent() != null && v.isShown()
                    && ((ImageView) v).getDrawable() != null
                    && ((ImageView) v).getDrawable().getClass().getSimpleName().equals("PicassoDrawable")) {
                n++;
            }
        }
        return n;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
