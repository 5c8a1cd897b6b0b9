package app.ui.handlers;

import com.calvito.hdvideo.Activity.VideoPlayActivity;

/**
 * Task that dismisses the activity's dialog, reached through its owner.
 */
public class VideoDialogDismissOne implements Runnable {
    public final VideoPlayActivity.VideoPlayDialogOwnerOne dialogOwner;

    public VideoDialogDismissOne(final VideoPlayActivity.VideoPlayDialogOwnerOne dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void run() {
        this.dialogOwner.videoPlayActivity.dialog.dismiss();
    }
}
