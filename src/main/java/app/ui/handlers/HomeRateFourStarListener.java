/*
 * Touch handler for the fourth of five rating stars in HomeActivity. It fills stars one to four,
 * empties the fifth, and records the choice in a boolean array passed in by its creator.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calvito.hdvideo.Activity.HomeActivity;
import com.calvito.hdvideo.R;

public class HomeRateFourStarListener implements View.OnTouchListener {
    public final HomeActivity homeActivity;
    public final ImageView firstStar;
    public final ImageView secondStar;
    public final ImageView thirdStar;
    public final ImageView fourthStar;
    public final ImageView fifthStar;
    /**
     * Only the caller's array reference is kept, so the writes in onTouch are visible to the
     * caller. This is the one listener here that sets index 0 to true.
     */
    public final boolean[] ratingState;
    
    public HomeRateFourStarListener(final HomeActivity homeActivity, final ImageView firstStar, final ImageView secondStar, final ImageView thirdStar, final ImageView fourthStar, final ImageView fifthStar, final boolean[] ratingState) {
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
        this.thirdStar.setImageResource(R.drawable.star_fill);
        this.fourthStar.setImageResource(R.drawable.star_fill);
        this.fifthStar.setImageResource(R.drawable.star_empty);
        this.ratingState[0] = true;
        this.ratingState[1] = true;
        // After a touch the array holds {true, true}. Returning false leaves the event unconsumed,
        // so the star view's own touch handling still runs. Each delivered touch event, not only a
        // finished tap, repeats the same writes.
        return false;
    }
}
