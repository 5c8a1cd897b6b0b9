/*
 * Exit confirmation handler. It dismisses the dialog and then finishes HomeActivity and the
 * activities below it with the same affinity.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.calvito.hdvideo.Activity.HomeActivity;

public class HomeExitDialogClickListener implements View.OnClickListener {

    public final HomeActivity homeActivity;
    public final Dialog dialog;

    public HomeExitDialogClickListener(HomeActivity homeActivity, Dialog dialog) {
        this.homeActivity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finishAffinity so it is not left showing while the
        // activity is torn down.
        dialog.dismiss();
        homeActivity.finishAffinity();
    }
}
