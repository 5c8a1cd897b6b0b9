/*
 * Touch handler for the stars of S_SecondSplashActivity's rating dialog. On any touch event it
 * fills the first four stars, shows the fifth as empty, and sets both flags in ratings to true.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calvito.hdvideo.Activity.S_SecondSplashActivity;
import com.calvito.hdvideo.R;

public class SplashRatingTouchListener implements View.OnTouchListener {
    public final S_SecondSplashActivity splashActivity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final boolean[] ratings;

    public SplashRatingTouchListener(S_SecondSplashActivity splashActivity, ImageView star1, ImageView star2,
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
        star5.setImageResource(R.drawable.star_empty);
        ratings[0] = true;
        ratings[1] = true;
        // Returning false lets the touched view's normal handling continue after this.
        return false;
    }
}
