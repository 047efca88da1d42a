package vn.zensara.twice_wallpaper;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import vn.zensara.twice_wallpaper.activities.MainActivity;

/**
 * Runs the app in Robolectric against the server stand-in, which starts once per JVM and serves
 * both of the app's hosts as this JVM's proxy.
 */
@RunWith(AppTestBase.Runner.class)
public abstract class AppTestBase {

    /** Starts the server before Robolectric creates the app, which calls it from onCreate. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws Exception {
            super(testClass);
            if (System.getProperty("http.proxyPort") == null) {
                StubServer.start(0).useAsProxy();
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting time pass, until the condition holds; fails after 15 s. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the app's launcher activity as the manifest joins it: it opens on Home. */
    protected MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static TextView text(View v, String text) {
        return find(v, TextView.class, t -> t.isShown() && text.equals(t.getText().toString()));
    }

    protected static <T extends View> T find(View v, Class<T> type) {
        return find(v, type, t -> true);
    }

    protected static <T extends View> T find(View v, Class<T> type, Predicate<T> match) {
        if (type.isInstance(v) && match.test(type.cast(v))) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type, match);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
