/*
 * Starts, under Robolectric, whichever activity the manifest marks as launcher, then prints its
 * visible view tree. After setup it waits a second so a background fetch can finish, then drains
 * the main looper so any posted results reach the views before printing. print walks the tree
 * depth first, indenting two spaces per level and skipping hidden branches. Text views are
 * labelled with their text, and pagers with their current page.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a start: launches the activity that the manifest names as launcher and prints
 * what its screen shows. Run it with mvn -q test -Dtest=StartMain, after starting the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

    @Test
    public void start() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // Resolves the activity declared for MAIN/LAUNCHER; without one this returns null and the
        // next line fails.
        final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity through create, start, postCreate, resume and visible, so its
        // views are laid out and attached.
        final Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Gives the recommendations a moment to arrive.
        Thread.sleep(1000);
        // Runs what is due on the main looper now, including posted fetch results, but not delayed
        // work such as the banner's first turn 3000 ms later.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Both INVISIBLE and GONE are skipped, together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = view.getClass().getSimpleName();
        if (view instanceof TextView) {
            line += ": " + ((TextView) view).getText();
        } else if (view instanceof ViewPager) {
            // The page is shown counting from 1: item 0 of 3 prints as "page 1 of 3".
            line += ": page " + (((ViewPager) view).getCurrentItem() + 1) + " of " + ((ViewPager) view).getAdapter().getCount();
        }
        System.out.println(indent + line);
        // Pager pages are summed up by the line above instead of being listed.
        if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
