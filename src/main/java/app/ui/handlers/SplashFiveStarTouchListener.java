/*
 * Touch handler for the rating dialog's stars on S_SecondSplashActivity. Any touch event fills all
 * five stars and sets both entries of ratings to true, and SplashRateDialogClickListener checks
 * those flags when given the same array.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calvito.hdvideo.Activity.S_SecondSplashActivity;
import com.calvito.hdvideo.R;

public class SplashFiveStarTouchListener implements View.OnTouchListener {
    public final S_SecondSplashActivity splashActivity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final boolean[] ratings;

    public SplashFiveStarTouchListener(S_SecondSplashActivity splashActivity, ImageView star1, ImageView star2,
                                       ImageView star3, ImageView star4, ImageView star5, boolean[] ratings) {
        this.splashActivity = splashActivity;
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
        // Returning false leaves the event unconsumed, so the view's click handling still runs
        // after this.
        return false;
    }
}
