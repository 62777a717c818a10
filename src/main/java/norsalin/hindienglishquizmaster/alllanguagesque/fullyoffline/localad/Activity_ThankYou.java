/*
 * Last screen of the exit flow. It fills an ad card from one of two ad sources, chosen by flags
 * that SplashScreenActivity holds, and animates its menu and two buttons in. Yes sends the
 * ACTION_CLOSE broadcast, which FirstLocalActivity's receiver answers by finishing, and then
 * closes this task. No opens ExitLocalActivity or HomeClass, depending on the LocalDisplay flag.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.HomeClass;

import unnamed.AdmobAds;
import unnamed.AppPrefs;
import unnamed.QurekaAds;
import unnamed.BaseActivity;

public class Activity_ThankYou extends BaseActivity {
    public ImageView yesImage, noImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_thank_you);
        LinearLayout adCard = (LinearLayout) findViewById(R.id.ad_card);
        // The AdmobAds flag is tested first, so when both flags are "true" only the AdmobAds
        // native ad loads and the card stays hidden. With neither flag set, the card keeps its
        // layout visibility. The ad unit id comes from prefs under NATIVE_THANKS, with an empty
        // default.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String Native = AppPrefs.getString(Activity_ThankYou.this, "NATIVE_THANKS", "");
                adCard.setVisibility(View.GONE);
                AdmobAds.Admob_Native(Activity_ThankYou.this, (FrameLayout) findViewById(R.id.fl_adplaceholder), Native);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                adCard.setVisibility(View.VISIBLE);
                QurekaAds.qureka_native_ads(this,adCard);
            }
        yesImage = (ImageView) findViewById(R.id.img_yes);
        noImage = (ImageView) findViewById(R.id.img_no);

        Animation animTransition = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side);
        LinearLayout maenuanim = findViewById(R.id.maenuanim);
        maenuanim.setAnimation(animTransition);


        yesImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // send broadcast to close all activities
                Intent intent = new Intent(FirstLocalActivity.ACTION_CLOSE);
                sendBroadcast(intent);
                finish();
                // finishAffinity also closes the activities below this one that share its
                // affinity. moveTaskToBack then puts the task behind other apps.
                finishAffinity();
                moveTaskToBack(true);
            }
        });

        noImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The comparison ignores case, so "TRUE" also leads to the exit screen. This
                // screen is not finished, so it stays underneath whichever screen opens.
                if (SplashScreenActivity.LocalDisplay.equalsIgnoreCase("true")) {
                    Intent i = new Intent(getApplicationContext(), ExitLocalActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(getApplicationContext(), HomeClass.class);
                    startActivity(i);
                }
            }
        });

        // Each button gets its own Animation instance, so the two run separate copies of the same
        // animation.
        Animation animTransition2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right);
        Animation animTransition3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right);

        yesImage.setAnimation(animTransition2);
        noImage.setAnimation(animTransition3);
    }
}
