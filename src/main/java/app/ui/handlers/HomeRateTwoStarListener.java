/*
 * Touch handler for the second rating star in HomeActivity. It fills stars one and two, empties
 * three to five, and writes the choice into a boolean array passed in by its creator.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calvito.hdvideo.Activity.HomeActivity;
import com.calvito.hdvideo.R;

public class HomeRateTwoStarListener implements View.OnTouchListener {
    public final HomeActivity homeActivity;
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;
    /**
     * Only the caller's array reference is kept, so the writes in onTouch are visible to the
     * caller.
     */
    public final boolean[] ratingState;
    
    public HomeRateTwoStarListener(final HomeActivity homeActivity, final ImageView firstStar, final ImageView secondStar, final ImageView thirdStar, final ImageView fourthStar, final ImageView fifthStar, final boolean[] ratingState) {
        this.homeActivity = homeActivity;
        this.firstStar = firstStar;
        this.secondStar = secondStar;
        this.thirdStar = thirdStar;
        this.fourthStar = fourthStar;
        this.fifthStar = fifthStar;
        this.ratingState = ratingState;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        this.firstStar.setImageResource(R.drawable.star_fill);
        this.secondStar.setImageResource(R.drawable.star_fill);
        this.thirdStar.setImageResource(R.drawable.star_empty);
        this.fourthStar.setImageResource(R.drawable.star_empty);
        this.fifthStar.setImageResource(R.drawable.star_empty);
        this.ratingState[0] = false;
        this.ratingState[1] = true;
        // After a two-star touch the array holds {false, true}. Returning false leaves the event
        // unconsumed, so the view's own touch handling still runs. Each delivered touch event
        // repeats the same writes.
        return false;
    }
}
