/*
 * Click handler for the search screen's back control. It calls onBackPressed so that this control
 * and the system back key behave the same.
 */
package app.ui.handlers;

import android.view.View;

import com.calvito.hdvideo.Activity.SearchActivity;

public class SearchBackClickListener implements View.OnClickListener {
    public final SearchActivity searchActivity;

    public SearchBackClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View v) {
        searchActivity.onBackPressed();
    }
}
