/*
 * Touch handler for the first rating star on the second splash screen. It fills only star one,
 * empties the other four, and writes the choice into a boolean array passed in by its creator.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calvito.hdvideo.Activity.S_SecondSplashActivity;
import com.calvito.hdvideo.R;

public class SplashRateOneStarListener implements View.OnTouchListener {
    public final S_SecondSplashActivity splashActivity;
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
    
    public SplashRateOneStarListener(final S_SecondSplashActivity splashActivity, final ImageView firstStar, final ImageView secondStar, final ImageView thirdStar, final ImageView fourthStar, final ImageView fifthStar, final boolean[] ratingState) {
        this.splashActivity = splashActivity;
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
        this.secondStar.setImageResource(R.drawable.star_empty);
        this.thirdStar.setImageResource(R.drawable.star_empty);
        this.fourthStar.setImageResource(R.drawable.star_empty);
        this.fifthStar.setImageResource(R.drawable.star_empty);
        this.ratingState[0] = false;
        this.ratingState[1] = true;
        // After a one-star touch the array holds {false, true}. Returning false leaves the event
        // unconsumed, so the view's own touch handling still runs. Every delivered touch event,
        // not only a finished tap, repeats these same writes.
        return false;
    }
}
