package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.calvito.hdvideo.Activity.S_WebActivity;

public class SplashPrivacyClickListener implements View.OnClickListener {
    public final SplashActivity splashActivity;

    public SplashPrivacyClickListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        splashActivity.startActivity(new Intent(splashActivity, S_WebActivity.class));
    }
}
