/*
 * Shows a choice between Hindi and English and opens GamePlayClass with the string extra
 * "language" set to "hindi" or "english". The ad slots and the two link tiles are set up as on the
 * home screen, but with their own AppPrefs keys ending in "_LANGU". Each language tap goes through
 * the same three-way routing: an AdmobAds interstitial whose callback starts the game, a QurekaAds
 * dialog given the ready intent, or an immediate start. Back leads to HomeClass instead of closing
 * this screen.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SplashScreenActivity;

import unnamed.AdmobAds;
import unnamed.BaseActivity;
import unnamed.AppPrefs;
import unnamed.ContextCompat;
import unnamed.CustomTabsIntent;
import unnamed.QurekaAds;

public class LanuageClass extends BaseActivity {

    /**
     * Kept as fields but only used inside onCreate to attach the two language listeners.
     */
    public ImageView englishButton;
    public ImageView hindiButton;

    @Override
    public void onBackPressed() {
        Intent goto_activity = new Intent(this, HomeClass.class);
        startActivity(goto_activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the lookups below, since every view here comes from
        // main_lanuage_selection.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_lanuage_selection);

        RelativeLayout qurekaAdLayout = findViewById(R.id.rr_qureka_banner);

        // The AdmobAds flag is checked first, so it wins when both flags are "true"; with neither
        // flag set, the banner views keep the layout's visibility. A missing unit ID reads as an
        // empty string.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String banner_id = AppPrefs.getString(this, "BANNER_LANGU", "");
            qurekaAdLayout.setVisibility(View.GONE);
            AdmobAds.Banner_Admob_Preloaded(this, findViewById(R.id.banner_admob_View), banner_id);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            qurekaAdLayout.setVisibility(View.VISIBLE);
            QurekaAds.qureka_Banner_ads(this, findViewById(R.id.qureka_banner));
        }

        // Captured by both tile listeners below, so it must stay effectively final; the built-in
        // URL applies only when nothing is stored.
        String quurekaLink = AppPrefs.getString(this, "QUREKA_LINK_DYNAMIC", "http://195.go.qureka.com/");
        LinearLayout lr_layout = findViewById(R.id.ad_card);

        // The native slot follows the same precedence with its own "NATIVE_LANGU" unit ID.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String native_id = AppPrefs.getString(this, "NATIVE_LANGU", "");
            lr_layout.setVisibility(View.GONE);
            AdmobAds.Admob_Native(this, findViewById(R.id.fl_adplaceholder), native_id);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            lr_layout.setVisibility(View.VISIBLE);
            QurekaAds.qureka_native_ads(this, findViewById(R.id.ad_card));
        }

        // Both tiles open the same link in a custom tab tinted with colorPrimary and bound to one
        // browser package.
        RelativeLayout qureka = findViewById(R.id.qureka);
        qureka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
                int colorInt = ContextCompat.getColor(LanuageClass.this, R.color.colorPrimary);
                builder.setToolbarColor(colorInt);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(LanuageClass.this, Uri.parse(quurekaLink));
            }
        });

        RelativeLayout qureka2 = findViewById(R.id.qureka1);
        qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
                int colorInt = ContextCompat.getColor(LanuageClass.this, R.color.colorPrimary);
                builder.setToolbarColor(colorInt);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(LanuageClass.this, Uri.parse(quurekaLink));

            }
        });

        // Only the QurekaAds flag matters here, so the tiles show even when AdmobAds fills the
        // banner.
        if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
            qureka.setVisibility(View.VISIBLE);
            qureka2.setVisibility(View.VISIBLE);
        }

        hindiButton = (ImageView) findViewById(R.id.Hindi);
        englishButton = (ImageView) findViewById(R.id.English);

        hindiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    // The interstitial ID is read at tap time, not in onCreate, so the value
                    // currently stored is the one used.
                    String interstitial_id = AppPrefs.getString(LanuageClass.this, "INTERSTITIAL_LANGU", "");
                    AdmobAds.getInstance().Intertialads_Preloading(LanuageClass.this, interstitial_id, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {
                            // The game intent and its extra are built inside the callback, so
                            // nothing starts until the callback fires.
                            Intent hindiClass = new Intent(LanuageClass.this, GamePlayClass.class);
                            hindiClass.putExtra("language","hindi");
                            startActivity(hindiClass);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    // The extra is set before the hand-off, so the intent given to
                    // Inter_ads_dialog already carries the chosen language.
                    Intent iq = new Intent(LanuageClass.this, GamePlayClass.class);
                    iq.putExtra("language","hindi");
                    QurekaAds.Inter_ads_dialog(LanuageClass.this, iq);
                } else {
                    Intent hindiClass = new Intent(LanuageClass.this, GamePlayClass.class);
                    hindiClass.putExtra("language","hindi");
                    startActivity(hindiClass);
                }
            }
        });

        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the Hindi listener with the same ad key and routing; only the extra's
                // value, "english", differs.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstitial_id = AppPrefs.getString(LanuageClass.this, "INTERSTITIAL_LANGU", "");
                    AdmobAds.getInstance().Intertialads_Preloading(LanuageClass.this, interstitial_id, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {
                            Intent englishClass = new Intent(LanuageClass.this, GamePlayClass.class);
                            englishClass.putExtra("language","english");
                            startActivity(englishClass);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent iq = new Intent(LanuageClass.this, GamePlayClass.class);
                    iq.putExtra("language","english");
                    QurekaAds.Inter_ads_dialog(LanuageClass.this, iq);
                } else {
                    Intent englishClass = new Intent(LanuageClass.this, GamePlayClass.class);
                    englishClass.putExtra("language","english");
                    startActivity(englishClass);
                }
            }
        });
    }

}
