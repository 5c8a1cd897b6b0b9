/*
 * Click handler that calls finishAffinity, which finishes HomeActivity and every activity below it
 * in the task that shares its affinity.
 */
package app.ui.handlers;

import android.view.View;

import com.calvito.hdvideo.Activity.HomeActivity;

public class HomeExitClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public HomeExitClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        homeActivity.finishAffinity();
    }
}
