/*
 * Robolectric tests for the agreement splash screen: the start button follows the agreement
 * checkbox, the privacy text opens a web page, and the manifest's launcher entries are checked.
 * The checkbox state is read from the activity's agreeCheckBox field and changed only by tapping
 * it.
 */
package app.ui.handlers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import com.calvito.hdvideo.Activity.HomeActivity;
import com.calvito.hdvideo.Activity.S_SplashScreen;
import com.calvito.hdvideo.Activity.S_WebActivity;
import com.calvito.hdvideo.AppTestBase;
import com.calvito.hdvideo.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SplashActivityTest extends AppTestBase {
    @Test
    public void startIsEnabledOnlyWhileAgreedAndOpensHome() {
        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = (SplashActivity) device.launch(SplashActivity.class);
        Button start = (Button) device.find("btn_start");
        // The sequence moves the box both ways twice; a tap is made only when the wanted state
        // differs, because each tap flips it.
        for (boolean agreed : new boolean[]{false, true, false, true}) {
            if (agreed != splash.agreeCheckBox.isChecked()) {
                device.tap("checkbox");
            }
            assertEquals(agreed, start.isEnabled());
            // The background resource must switch along with the enabled state.
            assertEquals(agreed ? R.drawable.ic_roundcorner_bgorange : R.drawable.ic_roundcorner_bgwhite,
                    shadowOf(start.getBackground()).getCreatedFromResId());
            // While not agreed, tapping start must leave the splash on top.
            if (!agreed) {
                device.tap("btn_start");
                device.step();
                assertSame(splash, device.top());
            }
        }
        // The loop ends agreed, so this tap must destroy the splash and bring HomeActivity to the
        // top.
        device.tap("btn_start");
        device.step();
        assertTrue(splash.isDestroyed());
        assertEquals(HomeActivity.class, device.top().getClass());
    }

    @Test
    public void privacyTextOpensPolicyPage() {
        device.launch(SplashActivity.class);
        device.tap("PRIVACY_txt");
        device.step();
        assertEquals(S_WebActivity.class, device.top().getClass());
    }

    @Test
    public void launcherEntriesAreTheTwoSplashScreens() {
        // Launcher intents are limited to this package; collecting names into a set ignores order,
        // so exactly the two splash classes must match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(device.app.getPackageName());
        Set<String> entries = new HashSet<>();
        for (ResolveInfo entry : device.app.getPackageManager().queryIntentActivities(main, 0)) {
            entries.add(entry.activityInfo.name);
        }
        assertEquals(new HashSet<>(Arrays.asList(S_SplashScreen.class.getName(), SplashActivity.class.getName())), entries);
    }
}
