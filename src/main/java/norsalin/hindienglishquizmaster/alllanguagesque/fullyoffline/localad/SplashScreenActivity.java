/*
 * Splash screen that waits five seconds, then copies stored ad flags and IDs from AppPrefs into
 * public statics and picks how to leave. An enabled ADMOB_ADS_ON flag takes priority and shows an
 * app-open ad before onNextScreen. Otherwise an enabled QUREKA_ADS_ON flag hands the next screen's
 * intent to QurekaAds.Inter_ads_dialog. With neither flag on, onNextScreen runs at once and
 * chooses FirstLocalActivity or HomeClass from LOCAL_ADS_DISPLAY before finishing the splash.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.HomeClass;

import unnamed.AdRequest;
import unnamed.AdError;
import unnamed.AppOpenAd;
import unnamed.BaseActivity;
import unnamed.FullScreenContentCallback;
import unnamed.LoadAdError;
import unnamed.QurekaAds;
import unnamed.AppPrefs;

public class SplashScreenActivity extends BaseActivity {


    /**
     * Other screens such as GameOverClass read these statics directly. They hold the stored values
     * only after this screen's runnable has run; a screen restored without it finds the flags "",
     * which means off.
     */
    public static String admob_ads_on = "";
    public static String quereka_ads_on = "";
    public static String Qureka_string_link;
    public static String App_Open_Ad;
    public static String LocalDisplay = "";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_splash_screen);

        // Created on the main thread, so the runnable later runs there and may touch the UI.
        Handler handler = new Handler();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Left by Back before the delay ended: no ad and no next screen.
                if (isFinishing() || isDestroyed()) return;

                LocalDisplay = AppPrefs.getString(SplashScreenActivity.this,"LOCAL_ADS_DISPLAY","");
                quereka_ads_on = AppPrefs.getString(SplashScreenActivity.this,"QUREKA_ADS_ON","");
                admob_ads_on = AppPrefs.getString(SplashScreenActivity.this,"ADMOB_ADS_ON","");

                Qureka_string_link=AppPrefs.getString(SplashScreenActivity.this,"QUREKA_LINK_DYNAMIC","");
                App_Open_Ad = AppPrefs.getString(SplashScreenActivity.this,"OPEN_SPLASH_ADMOB","");

                if (admob_ads_on.equalsIgnoreCase("true")){
                    // Every outcome except a successful show leads to onNextScreen: failure to
                    // load here, and dismissal or failure to show in the content callback.
                    AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    onNextScreen();

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    onNextScreen();

                                }

                                @Override
                                public void onAdShowedFullScreenContent() {

                                }
                            });

                            ad.show(SplashScreenActivity.this);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            onNextScreen();
                        }
                    };

                    AppOpenAd.load(SplashScreenActivity.this,App_Open_Ad,new AdRequest.Builder().build(),AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,loadCallback);

                }else if (quereka_ads_on.equalsIgnoreCase("true")){

                    // The target follows the same LOCAL_ADS_DISPLAY rule as onNextScreen, but the
                    // intent is handed to the dialog helper instead of being started here, and
                    // this branch does not finish the splash.
                    if (LocalDisplay.equalsIgnoreCase("true")){

                        Intent gScreenLocal = new Intent(getApplicationContext(), FirstLocalActivity.class);
                        QurekaAds.Inter_ads_dialog(SplashScreenActivity.this,gScreenLocal);

                    }else{

                        Intent intent = new Intent(getApplicationContext(), HomeClass.class);
                        QurekaAds.Inter_ads_dialog(SplashScreenActivity.this,intent);

                    }


                }else {
                    onNextScreen();
                }


            }
        };

        // 5000 ms delay. The check at the top of the runnable covers a screen closed during this
        // wait.
        handler.postDelayed(runnable,5000L);



    }


    /**
     * Reads the static LocalDisplay, so it must run after the runnable has filled it. "true" or
     * "TRUE" leads to FirstLocalActivity; anything else, including "", leads to HomeClass.
     * finish() keeps the splash out of the back stack.
     */
    public void onNextScreen(){

        if (LocalDisplay.equalsIgnoreCase("true")){
            Intent gScreenLocal = new Intent(getApplicationContext(), FirstLocalActivity.class);
            startActivity(gScreenLocal);
            finish();
        }else{

            Intent gScreen = new Intent(getApplicationContext(), HomeClass.class);
            startActivity(gScreen);
            finish();


        }

    }


}
