/*
 * Click handler for a splash-screen dialog. It only closes the dialog it was built with and leaves
 * the splash activity running.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.calvito.hdvideo.Activity.S_SecondSplashActivity;

public class SplashDismissClickListener implements View.OnClickListener {
    public final S_SecondSplashActivity splashActivity;
    public final Dialog dialog;
    
    public SplashDismissClickListener(final S_SecondSplashActivity splashActivity, final Dialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
