/*
 * Click handler that only dismisses the dialog it was built with. Unlike
 * HomeExitDialogClickListener, it leaves HomeActivity and its task running.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.calvito.hdvideo.Activity.HomeActivity;

public class HomeDismissClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final Dialog dialog;

    public HomeDismissClickListener(HomeActivity homeActivity, Dialog dialog) {
        this.homeActivity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
