/*
 * Submit handler for the rating dialog on S_SecondSplashActivity. If no star has been touched
 * (ratings[1] false), it shows a prompt and leaves the dialog open. Otherwise it dismisses the
 * dialog, then either stores pref_key_rate and opens the store page or shows a thank-you toast,
 * and in both cases ends the process.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.calvito.hdvideo.Activity.S_SecondSplashActivity;

public class SplashRateDialogClickListener implements View.OnClickListener {
    public final S_SecondSplashActivity splashActivity;
    public final boolean[] ratings;
    public final Dialog dialog;

    public SplashRateDialogClickListener(S_SecondSplashActivity splashActivity, boolean[] ratings, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.ratings = ratings;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (ratings[1]) {
            dialog.dismiss();

            if (ratings[0]) {
                SharedPreferences.Editor edit = splashActivity.prefs.sharedPreferences.edit();
                edit.putBoolean("pref_key_rate", true);
                // commit() writes synchronously, so the flag reaches storage before System.exit
                // runs.
                edit.commit();
                try {
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + splashActivity.getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException ez) {
                    // The market: scheme is tried only when no activity handles the https store
                    // URL.
                    splashActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + splashActivity.getApplicationContext().getPackageName())));
                }

            } else {
                Toast.makeText(splashActivity.getApplicationContext(), "Thank You!", Toast.LENGTH_SHORT).show();
            }
            System.exit(0);
        } else {
            Toast.makeText(splashActivity.getApplicationContext(), "Please Select Your Review Star", Toast.LENGTH_SHORT).show();
        }
    }
}
