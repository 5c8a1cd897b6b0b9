/*
 * Keeps the splash start button in step with the agreement checkbox. When checked, the button is
 * orange, clickable and enabled. When unchecked, it returns to the white, disabled state that
 * SplashActivity sets at startup.
 */
package app.ui.handlers;

import android.widget.CompoundButton;

import com.calvito.hdvideo.R;

public class SplashCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final SplashActivity splashActivity;

    public SplashCheckedChangeListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            splashActivity.startButton.setBackgroundResource(R.drawable.ic_roundcorner_bgorange);
            splashActivity.startButton.setClickable(true);
            splashActivity.startButton.setEnabled(true);
        } else {
            splashActivity.startButton.setBackgroundResource(R.drawable.ic_roundcorner_bgwhite);
            splashActivity.startButton.setClickable(false);
            splashActivity.startButton.setEnabled(false);
        }
    }
}
