/*
 * Exit screen, opened by the back button of FirstLocalActivity and by the no button of
 * Activity_ThankYou. It loads a list of local apps into a three-column grid through a request
 * whose reply LastPageCallback handles. It also shows a small native ad picked by the splash flags
 * and animates its menu and buttons. Yes leads to Activity_ThankYou, behind an interstitial when
 * an ad source is on; no returns to FirstLocalActivity. Back is swallowed, so the two buttons are
 * the only way out.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

import unnamed.AdmobAds;
import unnamed.ApiClientFactory;
import unnamed.ApiInterface;
import unnamed.LastPageCallback;
import unnamed.LocalAppItem;
import unnamed.AppPrefs;
import unnamed.QurekaAds;
import unnamed.BaseActivity;

public class ExitLocalActivity extends BaseActivity {
    public ImageView yesButton;
    public ImageView noButton;

    public ApiInterface apiService;
    public Context context;
    public List<LocalAppItem> items;

    public RecyclerView gridRecyclerView;
    /**
     * The body is empty and does not call super, so the system back press does nothing on this
     * screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_local_exit);
        // Must come after setContentView, because it looks up grid_recyclerview in the inflated
        // layout.
        setContentView_LocalAds();
        FrameLayout fl_adplaceholder = (FrameLayout)findViewById(R.id.fl_adplaceholder_small);
        LinearLayout MainNativeBanner_LL = (LinearLayout)findViewById(R.id.ad_card_small);
        // As on the other screens, the AdmobAds flag wins when both are "true". The small ad's
        // unit id comes from prefs under NATIVE_LOCAL.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String NATIVE = AppPrefs.getString(ExitLocalActivity.this, "NATIVE_LOCAL", "");
                MainNativeBanner_LL.setVisibility(View.GONE);
                AdmobAds.Small_Admob_Native(ExitLocalActivity.this, fl_adplaceholder, NATIVE);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                MainNativeBanner_LL.setVisibility(View.VISIBLE);
                QurekaAds.qureka_small_native_ads(this,MainNativeBanner_LL);
            }

        yesButton = (ImageView) findViewById(R.id.yes);
        noButton = (ImageView) findViewById(R.id.no);
        RelativeLayout Menu = (RelativeLayout) findViewById(R.id.maenuanim);

        Animation animTransition = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right);
        Menu.setAnimation(animTransition);


        yesButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // In this branch Activity_ThankYou opens only inside callbackCall, that is, only
                // when AdmobAds invokes the callback. The interstitial id is read from prefs under
                // INTERSTITIAL_LOCAL.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String INTERSTITIAL = AppPrefs.getString(ExitLocalActivity.this, "INTERSTITIAL_LOCAL", "");
                    AdmobAds.getInstance().Intertialads_Preloading(ExitLocalActivity.this, INTERSTITIAL, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intimain = new Intent(ExitLocalActivity.this, Activity_ThankYou.class);
                            startActivity(intimain);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intimain = new Intent(ExitLocalActivity.this, Activity_ThankYou.class);
                    // This branch never calls startActivity itself; the intent is passed to
                    // QurekaAds.Inter_ads_dialog.
                    QurekaAds.Inter_ads_dialog(ExitLocalActivity.this, intimain);
                } else {
                    Intent intimain = new Intent(ExitLocalActivity.this, Activity_ThankYou.class);
                    startActivity(intimain);
                }

            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // A new FirstLocalActivity starts with no intent flags, and this screen is not
                // finished, so it stays in the back stack.
                Intent i = new Intent(ExitLocalActivity.this, FirstLocalActivity.class);
                startActivity(i);
            }
        });

        // Separate instances let the yes and no buttons each run their own copy of left_side.
        Animation animTransition2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side);
        Animation animTransition3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side);

        yesButton.setAnimation(animTransition2);
        noButton.setAnimation(animTransition3);
    }

    /**
     * Stores context and apiService in fields. It gives the grid its layout manager before
     * queueing the request, and hands this activity to LastPageCallback so the callback can act on
     * the reply.
     */
    public void setContentView_LocalAds() {
        context = this;
        apiService = ApiClientFactory.getLocalClient().create(ApiInterface.class);

        gridRecyclerView = (RecyclerView)findViewById(R.id.grid_recyclerview);
        // A span count of 3 puts three items in each row. VERTICAL matches the orientation this
        // constructor already uses.
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(),3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // set LayoutManager to RecyclerView
        gridRecyclerView.setLayoutManager(gridLayoutManager);

        // The app's own package name is the request argument.
        apiService.lastPageData(context.getPackageName()).enqueue(new LastPageCallback(ExitLocalActivity.this));
    }
}
