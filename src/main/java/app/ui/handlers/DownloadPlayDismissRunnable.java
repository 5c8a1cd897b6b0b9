/*
 * Runnable that closes the progress dialog of the DownloadPlayActivity held by the given
 * DownloadImageTask, reaching the dialog through holder.activity each time it runs.
 */
package app.ui.handlers;

import com.calvito.hdvideo.Activity.DownloadPlayActivity;

public class DownloadPlayDismissRunnable implements Runnable {
    public final DownloadPlayActivity.DownloadImageTask holder;

    public DownloadPlayDismissRunnable(DownloadPlayActivity.DownloadImageTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.progressDialog.dismiss();
    }
}
