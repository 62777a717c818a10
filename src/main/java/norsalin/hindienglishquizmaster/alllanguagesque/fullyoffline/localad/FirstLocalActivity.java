/*
 * First local-ads screen. It shows a small native ad chosen by the splash flags and loads local
 * apps into a three-column grid through a request whose reply FirstPageCallback handles. Two tiles
 * open the same link in a custom tab, and a start button leads to HomeClass. An ExitReceiver,
 * registered in onCreate and removed in onDestroy, finishes this screen when Activity_ThankYou
 * broadcasts ACTION_CLOSE. Back opens ExitLocalActivity instead of closing the screen.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.HomeClass;

import unnamed.AdmobAds;
import unnamed.ApiClientFactory;
import unnamed.ApiInterface;
import unnamed.FirstPageCallback;
import unnamed.LocalAppItem;
import unnamed.AppPrefs;
import unnamed.QurekaAds;
import unnamed.BaseActivity;
import unnamed.ContextCompat;
import unnamed.CustomTabsIntent;

public class FirstLocalActivity extends BaseActivity {
    /**
     * This action is shared with Activity_ThankYou, which sends it; the intent filter and
     * ExitReceiver both match against it.
     */
    public final static String ACTION_CLOSE = "ACTION_CLOSE";
    public ExitReceiver receiver;

    public ApiInterface apiService;
    public Context context;
    public List<LocalAppItem> items;

    public RecyclerView gridRecyclerView;
    @Override
    public void onBackPressed() {
        Intent intentExit = new Intent(getApplicationContext(), ExitLocalActivity.class);
        startActivity(intentExit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_local_first);

        context = this;
        apiService = ApiClientFactory.getLocalClient().create(ApiInterface.class);

        // The link is read once, from prefs under QUREKA_LINK_DYNAMIC with a built-in fallback,
        // and both tile listeners capture it. A later prefs change therefore takes effect only on
        // the next onCreate.
        String qurekaLink = AppPrefs.getString(FirstLocalActivity.this,"QUREKA_LINK_DYNAMIC","http://195.go.qureka.com/");


        FrameLayout fl_adplaceholder = (FrameLayout)findViewById(R.id.fl_adplaceholder_small);
        LinearLayout MainNativeBanner_LL = (LinearLayout)findViewById(R.id.ad_card_small);
        // The AdmobAds flag is tested first, so it wins when both are "true". The ad unit id comes
        // from prefs under NATIVE_LOCAL.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String NATIVE = AppPrefs.getString(FirstLocalActivity.this, "NATIVE_LOCAL", "");
                MainNativeBanner_LL.setVisibility(View.GONE);
                AdmobAds.Small_Admob_Native(FirstLocalActivity.this, fl_adplaceholder, NATIVE);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                MainNativeBanner_LL.setVisibility(View.VISIBLE);
                QurekaAds.qureka_small_native_ads(this,MainNativeBanner_LL);
            }


        IntentFilter intentFilter = new IntentFilter(ACTION_CLOSE);
        receiver = new ExitReceiver();
        // This pairs with unregisterReceiver in onDestroy. The pair must stay together, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(receiver, intentFilter);

        gridRecyclerView = (RecyclerView)findViewById(R.id.grid_recyclerview);
        // Three columns per row; VERTICAL matches the orientation this constructor already uses.
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(),3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // set LayoutManager to RecyclerView
        gridRecyclerView.setLayoutManager(gridLayoutManager);

        // The package name is the request argument, and FirstPageCallback gets this activity to
        // act on the reply.
        apiService.firstpageData(context.getPackageName()).enqueue(new FirstPageCallback(FirstLocalActivity.this));



        ImageView qureka = (ImageView) findViewById(R.id.qureka);

        qureka.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // A null session is passed to the builder. The toolbar takes colorPrimary, and
                // setPackage aims the intent at the browser package named below.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);

                builder.setToolbarColor(ContextCompat.getColor(FirstLocalActivity.this, R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(FirstLocalActivity.this, Uri.parse(qurekaLink));
            }
        });

        final ImageView gamezope = (ImageView) findViewById(R.id.gamezope);

        // Only this tile gets the shake animation.
        Animation shakeanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_animation);
        gamezope.setAnimation(shakeanim);

        // Same link and same custom-tab setup as the qureka tile.
        gamezope.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);

                builder.setToolbarColor(ContextCompat.getColor(FirstLocalActivity.this, R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(FirstLocalActivity.this, Uri.parse(qurekaLink));
            }
        });

        ImageView back_bn = (ImageView) findViewById(R.id.iv_start);
        back_bn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Follows the same ad choice as ExitLocalActivity's yes button, using the
                // INTERSTITIAL_LOCAL key, but ends at HomeClass. With AdmobAds on, HomeClass opens
                // only inside callbackCall.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String INTERSTITIAL = AppPrefs.getString(FirstLocalActivity.this, "INTERSTITIAL_LOCAL", "");
                    AdmobAds.getInstance().Intertialads_Preloading(FirstLocalActivity.this, INTERSTITIAL, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {
                            Intent intimain = new Intent(getApplicationContext(), HomeClass.class);
                            startActivity(intimain);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    Intent intimain = new Intent(getApplicationContext(), HomeClass.class);
                    QurekaAds.Inter_ads_dialog(FirstLocalActivity.this, intimain);
                } else {
                    Intent intimain = new Intent(getApplicationContext(), HomeClass.class);
                    startActivity(intimain);
                }
            }
        });
    }

    /**
     * An inner, non-static class, so finish() acts on the enclosing FirstLocalActivity.
     */
    public class ExitReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Log.e("Exit_Receiver","Exit_Receiver");
            // The filter admits only ACTION_CLOSE; this comparison, which ignores case, repeats
            // that test before finishing.
            if(intent.getAction().equalsIgnoreCase(ACTION_CLOSE)){
                finish();
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // super.onDestroy runs first, and then the receiver registered in onCreate is removed, so
        // broadcasts no longer reach this destroyed activity.
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
