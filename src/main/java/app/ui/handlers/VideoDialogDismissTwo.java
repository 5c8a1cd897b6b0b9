package app.ui.handlers;

import com.calvito.hdvideo.Activity.VideoPlayActivity;

/**
 * Task that dismisses the activity's dialog, reached through its owner.
 */
public class VideoDialogDismissTwo implements Runnable {
    public final VideoPlayActivity.VideoPlayDialogOwnerTwo dialogOwner;

    public VideoDialogDismissTwo(final VideoPlayActivity.VideoPlayDialogOwnerTwo dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void run() {
        this.dialogOwner.videoPlayActivity.dialog.dismiss();
    }
}
