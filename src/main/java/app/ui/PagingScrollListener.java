/*
 * A scroll listener that asks PagedListFragment to load another page when a downward scroll
 * reaches the end of the list. It reads the fragment's layoutManager, loading flag and page
 * counter, and passes the current page to loadPage.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;


public class PagingScrollListener extends RecyclerView.OnScrollListener {
  public final PagedListFragment fragment;

  public PagingScrollListener(PagedListFragment pagedListFragment) {
    this.fragment = pagedListFragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
  }

  // loads the next page once the last item comes into view while scrolling down
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Upward scrolls and horizontal-only scrolls (dy <= 0) are ignored.
    if (dy > 0) {
      int childCount = this.fragment.layoutManager.getChildCount();
      PagedListFragment pagedListFragment = this.fragment;
      int firstVisible = pagedListFragment.layoutManager.findFirstVisibleItemPosition();
      // Example: 8 children on screen starting at position 32 gives 40. With 40 items that reaches
      // the end and a load starts; with 41 items it returns.
      if (childCount + firstVisible < this.fragment.layoutManager.getItemCount()) {
        return;
      }
      // No request is made while the fragment's loading flag is set.
      if (!this.fragment.loading) {
        Log.e("=>>>>>", new StringBuilder().append(this.fragment.page).toString());
        this.fragment.loadPage(this.fragment.page);
      }
    }
  }
}
