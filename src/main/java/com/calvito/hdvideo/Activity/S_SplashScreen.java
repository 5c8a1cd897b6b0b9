/*
 * Shows a full-screen animated logo and text, then after 4000 ms opens the second splash screen
 * and finishes itself, ignoring back presses while it waits.
 */
package com.calvito.hdvideo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.calvito.hdvideo.R;

public class S_SplashScreen extends AppCompatActivity {

    /**
     * Shared with S_SecondSplashActivity, which adds one per start and shows the interstitial when
     * the count is even; being static, it lasts as long as the process.
     */
    public static Integer showCount = 1;

    /**
     * Holds the pending start of the second splash, which a destroyed screen drops.
     */
    public Handler handler = new Handler();

    /**
     * Empty body, so back cannot leave the splash before the delay ends.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_splash_screen);
        findViewById(R.id.iv_logo).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_scale_alpha_1));
        findViewById(R.id.iv_text2).startAnimation(AnimationUtils.loadAnimation(this, R.anim.s_scale_alpha_2));
        // SplashDelayTask runs 4000 ms after creation on the thread whose looper the handler took
        // when this activity was constructed.
        handler.postDelayed(new SplashDelayTask(), 4000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every posted callback and message, not only SplashDelayTask.
        handler.removeCallbacksAndMessages(null);
    }

    public class SplashDelayTask implements Runnable {
        @Override
        public void run() {
            startActivity(new Intent(S_SplashScreen.this, S_SecondSplashActivity.class));
            // Finishing removes the splash from the back stack, so back from the next screen does
            // not return here.
            finish();
        }
    }


}
