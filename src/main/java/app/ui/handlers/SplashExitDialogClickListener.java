/*
 * Exit confirmation handler for S_SecondSplashActivity. It dismisses the dialog first, then
 * finishes that activity and the activities below it in the task that share its affinity.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.calvito.hdvideo.Activity.S_SecondSplashActivity;

public class SplashExitDialogClickListener implements View.OnClickListener {
    public final S_SecondSplashActivity splashActivity;
    public final Dialog dialog;

    public SplashExitDialogClickListener(S_SecondSplashActivity splashActivity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        splashActivity.finishAffinity();
    }
}
