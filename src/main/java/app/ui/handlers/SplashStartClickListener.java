/*
 * Start button handler for SplashActivity. It records return code 100, launches HomeActivity, and
 * finishes the splash so that pressing back from HomeActivity does not return to it.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.calvito.hdvideo.Activity.HomeActivity;

public class SplashStartClickListener implements View.OnClickListener {
    public final SplashActivity splashActivity;

    public SplashStartClickListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        splashActivity.returnCode = 100;
        Intent intent = new Intent(splashActivity, HomeActivity.class);
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }
}
