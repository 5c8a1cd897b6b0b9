/*
 * Entry screen that holds the start button back until the user ticks the agreement box, then hands
 * off to HomeActivity. onCreate sets up the full-screen window, initializes AdManager, wires the
 * start, privacy and checkbox listeners, and finally requests a native ad into the layout's ad
 * containers.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.calvito.hdvideo.R;
import app.util.AdManager;

public class SplashActivity extends androidx.appcompat.app.AppCompatActivity {

    public TextView privacyText;
    public Button startButton;
    public CheckBox agreeCheckBox;
    /**
     * Set to 100 by SplashStartClickListener just before HomeActivity is launched.
     */
    public int returnCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_splsh_screen);
        // AdManager is initialized here, before the native ad request at the end of onCreate.
        AdManager.getInstance().initialize(this);
        startButton = (Button) findViewById(R.id.btn_start);
        privacyText = (TextView) findViewById(R.id.PRIVACY_txt);
        agreeCheckBox = (CheckBox) findViewById(R.id.checkbox);

        startButton.setOnClickListener(new SplashStartClickListener(this));
        privacyText.setOnClickListener(new SplashPrivacyClickListener(this));

        // start stays disabled until the agreement box is checked
        startButton.setBackgroundResource(R.drawable.ic_roundcorner_bgwhite);
        startButton.setClickable(false);
        startButton.setEnabled(false);

        // SplashCheckedChangeListener flips the button between this disabled white state and an
        // enabled orange one.
        agreeCheckBox.setOnCheckedChangeListener(new SplashCheckedChangeListener(this));

        AdManager.getInstance().loadNativeAd(this, (NativeAdLayout) findViewById(R.id.native_ad_container), getResources().getString(R.string.Admob_Native), (FrameLayout) findViewById(R.id.fl_adplaceholder), (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.admob_native, null));
    }
}
