/*
 * A click listener that starts LanguageActivity from the HomeFragment it holds, using that
 * fragment's activity as the Intent's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvito.hdvideo.Activity.LanguageActivity;

public class OpenLanguageListener implements View.OnClickListener {
  public final HomeFragment fragment;

  public OpenLanguageListener(HomeFragment homeFragment) {
    this.fragment = homeFragment;
  }

  @Override
  public void onClick(View view) {
    Fragment homeFragment = this.fragment;
    // The fragment needs to be attached so that getActivity returns its host activity.
    Intent intent = new Intent(homeFragment.getActivity(), LanguageActivity.class);
    homeFragment.startActivity(intent);
  }
}
