/*
 * Submit handler for HomeActivity's rating dialog. It reads the flags array shared with the star
 * touch listener. Until ratings[1] is set, it only shows a toast and leaves the dialog open. Once
 * it is set, it dismisses the dialog, either records the rating and opens the store page or thanks
 * the user, and then ends the process.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.calvito.hdvideo.Activity.HomeActivity;

public class HomeRateDialogClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final boolean[] ratings;
    public final Dialog dialog;

    public HomeRateDialogClickListener(HomeActivity homeActivity, boolean[] ratings, Dialog dialog) {
        this.homeActivity = homeActivity;
        this.ratings = ratings;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if (ratings[1]) {
            dialog.dismiss();

            if (ratings[0]) {
                // commit() writes synchronously, so pref_key_rate is saved before System.exit
                // below ends the process.
                SharedPreferences.Editor edit = homeActivity.preferences.sharedPreferences.edit();
                edit.putBoolean("pref_key_rate", true);
                edit.commit();
                try {
                    homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + homeActivity.getApplicationContext().getPackageName())));
                } catch (android.content.ActivityNotFoundException ez) {
                    // This runs when no app handles the https store URL, and it retries with the
                    // market: scheme. If that also fails, the exception propagates.
                    homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + homeActivity.getApplicationContext().getPackageName())));
                }

            } else {
                Toast.makeText(homeActivity.getApplicationContext(), "Thank You!", Toast.LENGTH_SHORT).show();
            }
            // This runs in both branches, right after the store intent is started or the toast is
            // queued.
            System.exit(0);
        } else {
            Toast.makeText(homeActivity.getApplicationContext(), "Please Select Your Review Star", Toast.LENGTH_SHORT).show();
        }

    }
}
