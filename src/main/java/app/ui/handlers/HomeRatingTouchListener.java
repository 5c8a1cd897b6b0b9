/*
 * Touch handler for the rating dialog's stars. Any touch event (down, move or up) fills all five
 * stars and sets both flags in ratings, the array HomeRateDialogClickListener reads when the two
 * share the same instance.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calvito.hdvideo.Activity.HomeActivity;
import com.calvito.hdvideo.R;

public class HomeRatingTouchListener implements View.OnTouchListener {
    public final HomeActivity homeActivity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final boolean[] ratings;

    public HomeRatingTouchListener(HomeActivity homeActivity, ImageView star1, ImageView star2,
                                   ImageView star3, ImageView star4, ImageView star5, boolean[] ratings) {
        this.homeActivity = homeActivity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.ratings = ratings;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        star1.setImageResource(R.drawable.star_fill);
        star2.setImageResource(R.drawable.star_fill);
        star3.setImageResource(R.drawable.star_fill);
        star4.setImageResource(R.drawable.star_fill);
        star5.setImageResource(R.drawable.star_fill);
        ratings[0] = true;
        ratings[1] = true;
        // Returning false leaves the event unconsumed, so the view's own handling, such as a
        // click, still runs.
        return false;
    }
}
