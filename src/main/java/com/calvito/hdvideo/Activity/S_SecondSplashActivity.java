/*
 * Landing screen shown after the splash, a full-screen menu whose buttons open a developer page on
 * the Play Store, a privacy web page, this app's store listing, a share sheet with a banner image,
 * or the main screen. On creation it opens the slideshow_pref preferences and asks the shared
 * AdManager singleton for a banner, a native ad and an interstitial. The start button shows an
 * interstitial through AdManager before every second start, counted in S_SplashScreen.showCount.
 * Pressing back opens one of two dialogs, chosen by the stored pref_key_rate flag: an exit dialog
 * or a five-star rating dialog, each with a Facebook native banner ad whose listener is handed
 * that dialog.
 */
package com.calvito.hdvideo.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.handlers.SplashRatingTouchListener;
import app.ui.handlers.SplashFiveStarTouchListener;
import app.ui.handlers.SplashExitDialogClickListener;
import app.ui.handlers.SplashRateDialogClickListener;
import app.ui.handlers.SplashNativeAdListener;
import app.ui.handlers.SplashDismissClickListener;
import app.ui.handlers.SplashExitClickListener;
import app.ui.handlers.SplashAdListener;
import app.ui.handlers.SplashRateOneStarListener;
import app.ui.handlers.SplashRateTwoStarListener;
import app.ui.handlers.SplashRateThreeStarListener;

import app.util.AdManager;
import app.ui.prefs.PreferenceStore;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calvito.hdvideo.R;

import java.io.File;
import java.io.FileOutputStream;

public class S_SecondSplashActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Replaced by a new ad on each back press, so only the latest ad is held here.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Opened in onCreate; onBackPressed reads pref_key_rate from it.
     */
    public PreferenceStore prefs;
    @Override
    public void onBackPressed() {
        // A missing pref_key_rate counts as false, so the rating dialog is shown until true has
        // been stored.
        if (prefs.sharedPreferences.getBoolean("pref_key_rate",false)) {
            final Dialog exitDialog = new Dialog(this);
            // The no-title feature must be requested before setContentView.
            exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            exitDialog.getWindow().setGravity(Gravity.CENTER);
            exitDialog.getWindow().setWindowAnimations(R.style.PauseDialogAnimation1);
            exitDialog.setContentView(R.layout.dialog_layout_exit);
            // Touching outside leaves the dialog open.
            exitDialog.setCanceledOnTouchOutside(false);
            // The ad is created and its load started before the dialog is shown, and its listener
            // receives the dialog.
            nativeBannerAd = new NativeBannerAd(S_SecondSplashActivity.this, getString(R.string.fb_nativebanner_Home));
            nativeBannerAd.setAdListener(new SplashNativeAdListener(this, exitDialog));
            nativeBannerAd.loadAd();
            exitDialog.findViewById(R.id.btnLater).setOnClickListener(new SplashDismissClickListener(this, exitDialog));
            // Submit here gets the exit listener, which receives only the activity and not the
            // dialog.
            exitDialog.findViewById(R.id.btnSubmit).setOnClickListener(new SplashExitClickListener(this));
            exitDialog.show();
        } else {
            // Rating state shared by the star listeners and the submit button
            final boolean[] ratingState = {false, false};
            final Dialog rateDialog = new Dialog(this);
            rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            rateDialog.getWindow().setGravity(Gravity.CENTER);
            rateDialog.getWindow().setWindowAnimations(R.style.PauseDialogAnimation1);
            rateDialog.setContentView(R.layout.dialog_layout);
            rateDialog.setCanceledOnTouchOutside(false);
            nativeBannerAd = new NativeBannerAd(S_SecondSplashActivity.this, getString(R.string.fb_nativebanner_Home));
            nativeBannerAd.setAdListener(new SplashAdListener(this, rateDialog));
            nativeBannerAd.loadAd();
            ImageView star1 = (ImageView) rateDialog.findViewById(R.id.ivStar1);
            ImageView star2 = (ImageView) rateDialog.findViewById(R.id.ivStar2);
            ImageView star3 = (ImageView) rateDialog.findViewById(R.id.ivStar3);
            ImageView star4 = (ImageView) rateDialog.findViewById(R.id.ivStar4);
            ImageView star5 = (ImageView) rateDialog.findViewById(R.id.ivStar5);
            // All five star listeners get every star view and the same ratingState array, so each
            // can reach the whole row, and the submit listener reads whatever those touches left
            // in the array. An array is used because the listeners can change its elements while
            // the local reference stays final.
            star1.setOnTouchListener(new SplashRateOneStarListener(this, star1, star2, star3, star4, star5, ratingState));
            star2.setOnTouchListener(new SplashRateTwoStarListener(this, star1, star2, star3, star4, star5, ratingState));
            star3.setOnTouchListener(new SplashRateThreeStarListener(this, star1, star2, star3, star4, star5, ratingState));
            star4.setOnTouchListener(new SplashRatingTouchListener(this, star1, star2, star3, star4, star5, ratingState));
            star5.setOnTouchListener(new SplashFiveStarTouchListener(this, star1, star2, star3, star4, star5, ratingState));
            rateDialog.findViewById(R.id.btnLater).setOnClickListener(new SplashExitDialogClickListener(this, rateDialog));
            rateDialog.findViewById(R.id.btnSubmit).setOnClickListener(new SplashRateDialogClickListener(this, ratingState, rateDialog));
            rateDialog.show();

        }
    }
    @Override
    public void onClick(View v) {
        // Only the five ids wired in onCreate are handled; any other view falls through the switch
        // and nothing happens.
        switch (v.getId()) {
            case R.id.iv_more:
                try {
                    // If no app handles the web link, startActivity throws
                    // ActivityNotFoundException and a toast is shown instead of a crash.
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    break;
                }
            case R.id.iv_privacy:
                startActivity(new Intent(S_SecondSplashActivity.this, S_WebActivity.class));
                break;

            case R.id.iv_rate:
                StringBuilder builder = new StringBuilder("market://details?id=");
                builder.append(getPackageName());
                try {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(builder.toString())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this,"Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                    // Nothing follows the switch, so this return ends the method just as break
                    // would.
                    return;
                }
                break;
            case R.id.iv_share:
                // The image is decoded from a drawable and written to the same path on every
                // share, so image.png in the external cache dir is overwritten each time.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.u_banner);
                String stringUri = String.valueOf(getExternalCacheDir());
                File mFile = new File(stringUri + "/" + "image.png");
                try {
                    // The stream is closed however the write ends.
                    try (FileOutputStream outstr = new FileOutputStream(mFile)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outstr);
                        outstr.flush();
                    }
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("image/*");
                    i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                    // From API 23 (M) the file is passed through a FileProvider whose authority is
                    // the package name plus .provider, which has to match a provider declared for
                    // the app; older versions get a plain file URI.
                    i.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? FileProvider.getUriForFile(S_SecondSplashActivity.this, getPackageName() + ".provider", mFile) : Uri.fromFile(mFile));
                    startActivity(Intent.createChooser(i, "Share Image using"));
                } catch (Exception e) {
                    Toast.makeText(this, "Unable to share the image", Toast.LENGTH_LONG).show();
                }
                break;


            case R.id.iv_start:

                // Every other start goes through the interstitial ad first
                if (S_SplashScreen.showCount % 2 == 0) {
                    // On this path MainActivity opens and the count rises only when AdManager
                    // calls onDismiss.
                    AdManager.getInstance().showAd(new AdManager.AdDismissListener() {
                        @Override
                        public void onDismiss() {
                            startActivity(new Intent(S_SecondSplashActivity.this, MainActivity.class));
                            S_SplashScreen.showCount = S_SplashScreen.showCount + 1;
                        }
                    });
                } else {
                    startActivity(new Intent(S_SecondSplashActivity.this, MainActivity.class));
                    S_SplashScreen.showCount = S_SplashScreen.showCount + 1;
                }


                break;


        }
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FEATURE_NO_TITLE and FLAG_FULLSCREEN are set before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_second_splash);
        // Private preference file slideshow_pref, the store onBackPressed reads from.
        prefs = new PreferenceStore(this,"slideshow_pref", Context.MODE_PRIVATE);
        // This activity is the one listener for all five buttons; onClick tells them apart by id.
        for (int id : new int[]{R.id.iv_more, R.id.iv_privacy, R.id.iv_rate, R.id.iv_share, R.id.iv_start}) {
            findViewById(id).setOnClickListener(this);
        }
        final NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // The AdView from the layout is handed to AdManager, and the view it returns is added to
        // banner_container.
        adContainer.addView(AdManager.getInstance().createBanner(this, (AdView) this.findViewById(R.id.adView)));

        // The native ad view is inflated with no parent and passed to AdManager along with both
        // containers and the ad unit id string.
        AdManager.getInstance().loadNativeAd(
                this,
                nativeAdLayout,
                getResources().getString(R.string.Admob_Native),
                (FrameLayout) findViewById(R.id.fl_adplaceholder),
                (UnifiedNativeAdView) getLayoutInflater().inflate(
                        R.layout.admob_native, null));

        // The interstitial is requested here, before the start button can call showAd.
        AdManager.getInstance().loadInterstitialAd(this);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This screen passes RESULT_OK to its own caller and closes.
        if (resultCode == RESULT_OK && requestCode == 3) {
            setResult(RESULT_OK);
            finish();
        }
    }
    /**
     * Calls through to the superclass only; nothing extra is done on pause or resume.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
}
