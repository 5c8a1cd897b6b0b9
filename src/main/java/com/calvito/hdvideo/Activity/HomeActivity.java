/*
 * Start screen that fetches a remote config to choose the API base address, asks for storage
 * permission, and then shows a grid of other apps and a start button. The start button leads to
 * MainActivity after an ad. setupContent runs right away when the permission is already held, and
 * otherwise from onRequestPermissionsResult once the prompt is answered, so the grid and button
 * are wired only from that point. Pressing back opens one of two dialogs: an exit dialog when
 * pref_key_rate is set, otherwise a five-star rating dialog whose listeners share one ratingValues
 * array.
 */
package com.calvito.hdvideo.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import com.google.gson.Gson;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import app.ui.handlers.HomeAdListener;
import app.ui.handlers.HomeDataResponseListener;
import app.ui.handlers.HomeDismissClickListener;
import app.ui.handlers.HomeErrorListener;
import app.ui.handlers.HomeExitClickListener;
import app.ui.handlers.HomeExitDialogClickListener;
import app.ui.handlers.HomeNativeAdListener;
import app.ui.handlers.HomeRateDialogClickListener;
import app.ui.handlers.HomeRateFourStarListener;
import app.ui.handlers.HomeRateOneStarListener;
import app.ui.handlers.HomeRateThreeStarListener;
import app.ui.handlers.HomeRateTwoStarListener;
import app.ui.handlers.HomeRatingTouchListener;
import app.adapter.MoreAppsAdapter;
import app.model.AppDetail;
import app.ui.prefs.PreferenceStore;
import app.util.AdManager;
import app.util.AppUtils;
import com.calvito.hdvideo.R;
import com.calvito.hdvideo.Utility.MyApplication;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {

    /**
     * Recreated and loaded each time a back dialog opens, with that dialog passed to its listener.
     */
    public NativeBannerAd nativeBannerAd;

    @Override
    public void onBackPressed() {
        // Reads pref_key_rate from the slideshow_pref store; preferences is created in onCreate,
        // so this relies on onCreate having run.
        if (preferences.sharedPreferences.getBoolean("pref_key_rate", false)) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setWindowAnimations(R.style.PauseDialogAnimation1);
            dialog.setContentView(R.layout.dialog_layout_exit);
            // Only outside touches are blocked; the dialog itself stays cancelable.
            dialog.setCanceledOnTouchOutside(false);
            nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_nativebanner_Home));
            nativeBannerAd.setAdListener(new HomeNativeAdListener(this, dialog));
            nativeBannerAd.loadAd();

            dialog.findViewById(R.id.btnLater).setOnClickListener(new HomeDismissClickListener(this, dialog));
            dialog.findViewById(R.id.btnSubmit).setOnClickListener(new HomeExitClickListener(this));
            dialog.show();
        } else {
            // A single array handed to all five star listeners and to the submit listener, so a
            // value written by one is seen by the others.
            boolean[] ratingValues = {false, false};
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setWindowAnimations(R.style.PauseDialogAnimation1);
            dialog.setContentView(R.layout.dialog_layout);
            dialog.setCanceledOnTouchOutside(false);
            nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_nativebanner_Home));
            nativeBannerAd.setAdListener(new HomeAdListener(this, dialog));
            nativeBannerAd.loadAd();
            ImageView iv1 = dialog.findViewById(R.id.ivStar1);
            ImageView iv2 = dialog.findViewById(R.id.ivStar2);
            ImageView iv3 = dialog.findViewById(R.id.ivStar3);
            ImageView iv4 = dialog.findViewById(R.id.ivStar4);
            ImageView iv5 = dialog.findViewById(R.id.ivStar5);
            // Each star listener receives all five star views and the shared flags.
            iv1.setOnTouchListener(new HomeRateOneStarListener(this, iv1, iv2, iv3, iv4, iv5, ratingValues));
            iv2.setOnTouchListener(new HomeRateTwoStarListener(this, iv1, iv2, iv3, iv4, iv5, ratingValues));
            iv3.setOnTouchListener(new HomeRateThreeStarListener(this, iv1, iv2, iv3, iv4, iv5, ratingValues));
            iv4.setOnTouchListener(new HomeRateFourStarListener(this, iv1, iv2, iv3, iv4, iv5, ratingValues));
            iv5.setOnTouchListener(new HomeRatingTouchListener(this, iv1, iv2, iv3, iv4, iv5, ratingValues));
            dialog.findViewById(R.id.btnLater).setOnClickListener(new HomeExitDialogClickListener(this, dialog));
            dialog.findViewById(R.id.btnSubmit).setOnClickListener(new HomeRateDialogClickListener(this, ratingValues, dialog));
            dialog.show();
        }

    }


    /**
     * Set to 100 when the start button is tapped.
     */
    public int pendingCode;
    public Button startButton;
    public PreferenceStore preferences;
    public RecyclerView adRecyclerView;
    public ArrayList<AppDetail> suggestionList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        this.preferences = new PreferenceStore(this, "slideshow_pref", Context.MODE_PRIVATE);
        /*Check the domain name*/
        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(60000);
        // The reply can arrive at any later time. It sets AppUtils.baseUrl, which
        // DownloadPlayActivity reads when it builds its suggestion request.
        client.get(AppUtils.configUrl, new ConfigResponseHandler());

        // Below API 23, permissions are granted at install, so the flag stays true and
        // setupContent runs at once.
        boolean permissionsGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
            }
        }
        if (!permissionsGranted) {
            ArrayList permissionsList = new ArrayList<String>();
            ArrayList permissionsNeeded = new ArrayList<String>();
            boolean askMultiple = true;

            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // askMultiple becomes false when no rationale is due, either on a first request or
                // after the user chose not to be asked again, and "Storage" is then recorded in
                // permissionsNeeded.
                askMultiple = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!askMultiple) {
                permissionsNeeded.add("Storage");
            }

            // Both branches request the same one-element array with request code 1;
            // permissionsNeeded only chooses which of the two calls is made.
            if (permissionsList.size() > 0) {
                if (permissionsNeeded.size() > 0) {
                    // The loop body runs exactly once.
                    for (int i = 0; i < 1; i++) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions((String[]) permissionsList.toArray(new String[permissionsList.size()]),
                                    1);
                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions((String[]) permissionsList.toArray(new String[permissionsList.size()]),
                                1);
                    }
                }
            }
        } else {
            // Runs immediately only when permission is already held; otherwise
            // onRequestPermissionsResult runs it once the request is answered.
            setupContent();
        }

        // The native ad loads whether or not the permission was granted.
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        AdManager.getInstance().loadNativeAd(HomeActivity.this, nativeAdLayout, getResources().getString(R.string.Admob_Native), findViewById(R.id.fl_adplaceholder), (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.admob_native, null));
    }

    /**
     * Resets suggestionList and queues the more-apps request on the shared request queue; replies
     * go to HomeDataResponseListener and errors to HomeErrorListener. showSuggestions appends to
     * suggestionList, so it must not run before this reset.
     */
    public void setupContent() {
        suggestionList = new ArrayList<>();
        String url = getResources().getString(R.string.more_appurl);
        /*Ad data load...*/
        JsonObjectRequest jsonArrModel = new JsonObjectRequest(Request.Method.GET, url, null,
                new HomeDataResponseListener(this), new HomeErrorListener(this));
        MyApplication.getInstance().addToRequestQueue(jsonArrModel, "");

        this.adRecyclerView = (RecyclerView) findViewById(R.id.ad_inter_recycle_view);
        // The more-apps grid has three columns.
        this.adRecyclerView.setLayoutManager(new GridLayoutManager(HomeActivity.this, 3));
        this.adRecyclerView.setItemAnimator(new DefaultItemAnimator());

        this.startButton = (Button) findViewById(R.id.btn_start);

        this.startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                pendingCode = 100;
                final Intent intent = new Intent(HomeActivity.this, MainActivity.class);
                // MainActivity opens only from the ad's dismiss callback, so nothing navigates
                // until AdManager reports the dismissal.
                AdManager.getInstance().showAd(new AdManager.AdDismissListener() {
                    @Override
                    public void onDismiss() {
                        startActivity(intent);
                    }
                });
            }
        });


    }

    /**
     * Fills the more-apps grid with every entry of the application_detail array.
     */
    public void showSuggestions(JSONArray array) throws JSONException {
        // Each element is turned back into JSON text and mapped onto AppDetail by Gson; a bad
        // element throws JSONException to the caller, and the adapter is then not set.
        for (int i = 0; i < array.length(); i++) {
            suggestionList.add(new Gson().fromJson(array.get(i).toString(), AppDetail.class));
        }
        // The adapter is set once, after the whole array has been read.
        adRecyclerView.setAdapter(new MoreAppsAdapter(this, suggestionList));
    }

    /*
     * (non-Javadoc)
     * @see
     * android.app.Activity#onRequestPermissionsResult(int, java.lang.String[], int[])
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only one permission is requested; requestCode is not checked. The screen goes on either
        // way: without storage, the downloads list stays empty and a share reports its failure.
        setupContent();
    }


    /**
     * On success, baseUrl is overwritten with the "baseUrl" field. Malformed JSON or a missing key
     * leaves it unchanged, and a failed request sets the fallback setting.
     */
    public class ConfigResponseHandler extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Decodes the body with the platform default charset.
            String responses = new String(responseBody);
            try {
                JSONObject json = new JSONObject(responses);
                // A reply of {"baseUrl":"..."} replaces the address that later API requests build
                // on.
                AppUtils.baseUrl = json.getString("baseUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Any failure, whatever its status code, switches to AppUtils.fallbackUrl.
            AppUtils.baseUrl = AppUtils.fallbackUrl;
        }
    }
}
