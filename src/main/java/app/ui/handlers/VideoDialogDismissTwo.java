/*
 * Runnable that, when run, dismisses the progressDialog of the activity held by the given
 * DownloadImageTask, the same way as VideoDialogDismissOne.
 */
package app.ui.handlers;

import com.calvito.hdvideo.Activity.DownloadPlayActivity;

public class VideoDialogDismissTwo implements Runnable {
    public final DownloadPlayActivity.DownloadImageTask dialogOwner;

    public VideoDialogDismissTwo(final DownloadPlayActivity.DownloadImageTask dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void run() {
        this.dialogOwner.activity.progressDialog.dismiss();
    }
}
