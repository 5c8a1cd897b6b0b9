/*
 * Robolectric tests for the back-press rating dialog shared by two screens; each test loops over
 * SCREENS so both screens must behave the same way. Every case starts through open, which clears
 * the "slideshow_pref" preferences, optionally presets the rated flag, grants storage permission,
 * launches the screen and steps the main looper. The test then taps views by id name through the
 * device helper from AppTestBase. The stored "pref_key_rate" boolean decides what back opens:
 * without it, a star dialog whose submit records ratings of four or more; with it, a plain exit
 * dialog.
 */
package app.ui.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvito.hdvideo.Activity.HomeActivity;
import com.calvito.hdvideo.Activity.S_SecondSplashActivity;
import com.calvito.hdvideo.AppTestBase;
import com.calvito.hdvideo.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class RatingDialogTest extends AppTestBase {
    /**
     * Every test iterates this list, so a screen added here is run through all four flows.
     */
    static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(S_SecondSplashActivity.class, HomeActivity.class);

    /**
     * Opens the same preferences file the screens read, in private mode (0), so tests can preset
     * and inspect the rated flag.
     */
    SharedPreferences prefs() {
        return device.app.getSharedPreferences("slideshow_pref", 0);
    }

    Activity open(Class<? extends Activity> screen, boolean rated) {
        if (device.dialog() != null) {
            device.dialog().dismiss(); // an exit dialog outlives its finished screen
        }
        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing before each launch keeps a rating recorded in one loop pass from changing which
        // dialog the next screen shows; commit writes synchronously, so the value is in place
        // before launch.
        SharedPreferences.Editor edit = prefs().edit().clear();
        if (rated) {
            edit.putBoolean("pref_key_rate", true);
        }
        edit.commit();
        Activity activity = device.launch(screen);
        // Lets work posted during launch finish before the test presses back.
        device.step();
        return activity;
    }

    @Test
    public void backAsksForRatingThenThanksLowStarsAndSendsHighStarsToStore() {
        for (Class<? extends Activity> screen : SCREENS) {
            open(screen, false);
            device.back();
            // Native ad slot inside the dialog; one step after back must fill it with exactly one
            // child.
            ViewGroup slot = (ViewGroup) device.find("fl_adplaceholder");
            device.step();
            assertEquals(1, slot.getChildCount());
            // Submitting before any star is picked must only toast and leave the dialog open.
            device.tap("btnSubmit");
            assertEquals("Please Select Your Review Star", device.toast());
            assertNotNull(device.dialog());
            device.tap("ivStar2");
            // Two stars is below the threshold: submit ends the screen with a thanks toast but
            // leaves the rated flag false.
            assertTrue(exits(() -> device.tap("btnSubmit")));
            assertEquals("Thank You!", device.toast());
            assertNull(device.dialog());
            assertFalse(prefs().getBoolean("pref_key_rate", false));
            device.back();
            // Five stars takes the other branch: the flag is stored and, after a step, the last
            // started intent carries the store listing address.
            device.tap("ivStar5");
            assertTrue(exits(() -> device.tap("btnSubmit")));
            assertTrue(prefs().getBoolean("pref_key_rate", false));
            device.step();
            assertEquals("https://play.google.com/store/apps/details?id=com.calvito.hdvideo",
                    device.started.get(device.started.size() - 1).getDataString());
        }
    }

    @Test
    public void laterOnRatingDialogEndsApp() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen, false);
            device.back();
            device.tap("btnLater");
            assertNull(device.dialog());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void starsPaintUpToTheTouchedOneAndFourOrMoreRateOnSubmit() {
        for (Class<? extends Activity> screen : SCREENS) {
            open(screen, false);
            for (int i = 1; i <= 5; i++) {
                String at = screen.getSimpleName() + " star " + i;
                device.back();
                // Before touching star i, the opposite end is tapped so the check covers painting
                // that shrinks as well as grows. For example, with i = 2, star 5 first fills all
                // five, then star 2 must leave stars 3 to 5 empty.
                device.tap(i <= 3 ? "ivStar5" : "ivStar1");
                device.tap("ivStar" + i);
                for (int j = 1; j <= 5; j++) {
                    ImageView star = (ImageView) device.find("ivStar" + j);
                    assertEquals(at, j <= i ? R.drawable.star_fill : R.drawable.star_empty,
                            shadowOf(star.getDrawable()).getCreatedFromResId());
                }
                assertTrue(at, exits(() -> device.tap("btnSubmit")));
                // Only ratings 4 and 5 set the flag; clearing it afterwards makes the next back
                // open the star dialog again.
                assertEquals(at, i >= 4, prefs().getBoolean("pref_key_rate", false));
                prefs().edit().clear().commit();
            }
        }
    }

    @Test
    public void ratedAppGetsExitDialogWhoseLaterOnlyDismisses() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen, true);
            device.back();
            // With the flag preset, back shows the exit dialog, which has no star views.
            assertNull(device.dialog().findViewById(R.id.ivStar1));
            device.step();
            assertEquals(1, ((ViewGroup) device.find("fl_adplaceholder")).getChildCount());
            assertEquals(View.GONE, activity.findViewById(R.id.tvLoadingAds).getVisibility());
            // Here Later only dismisses and the screen stays; the second dialog's submit is what
            // finishes it.
            device.tap("btnLater");
            assertNull(device.dialog());
            assertFalse(activity.isFinishing());
            device.back();
            device.tap("btnSubmit");
            assertTrue(activity.isFinishing());
        }
    }
}
