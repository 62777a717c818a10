/*
 * Game-over screen that shows the amount passed in the "amount" extra and offers home, replay and
 * share buttons. Which ad appears, and what happens on leaving, follows the statics
 * SplashScreenActivity filled: the ADMOB flag first, then the QUREKA flag, otherwise no ad. Home
 * and replay take the same three paths, and each ends by finishing this screen. With the first
 * flag, the finish waits for the interstitial helper's callback. Ad IDs and the dynamic link come
 * from AppPrefs keys written by SetApplication.getappdetails.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SplashScreenActivity;

import unnamed.AdmobAds;
import unnamed.AppPrefs;
import unnamed.BaseActivity;
import unnamed.ContextCompat;
import unnamed.CustomTabsIntent;
import unnamed.QurekaAds;
import unnamed.SoundSettings;

public class GameOverClass extends BaseActivity implements View.OnClickListener{

	/**
	 * Null when the launching intent has no "amount" extra; string concatenation in the share text
	 * then writes "null".
	 */
	public String wonAmount;
	public TextView wonAmountView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_game_over);

		FrameLayout fl_adplaceholder_small = (FrameLayout) findViewById(R.id.fl_adplaceholder_small);
		LinearLayout ad_card_small = (LinearLayout) findViewById(R.id.ad_card_small);


		// The two ad layouts are exclusive: either the native ad fills the placeholder and the
		// fallback card is hidden, or the card is shown and filled. With both flags off neither
		// view is touched, and the layout's own visibility applies.
		if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){
			String NativeID = AppPrefs.getString(this,"NATIVE_GAMEOVER","");

			ad_card_small.setVisibility(View.GONE);
			AdmobAds.Small_Admob_Native(GameOverClass.this,fl_adplaceholder_small,NativeID);
		}else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
			ad_card_small.setVisibility(View.VISIBLE);
			QurekaAds.qureka_small_native_ads(GameOverClass.this,ad_card_small);
		}

		// Declared final so both click listeners below can capture it.
		final String qureka_link_dynamic = AppPrefs.getString(this,"QUREKA_LINK_DYNAMIC","http://195.go.qureka.com/");


		RelativeLayout qureka = (RelativeLayout)findViewById(R.id.qureka);
		qureka.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Opens the link in a custom tab tinted with colorPrimary, pinned by setPackage to
				// one browser package.
				CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
				builder.setToolbarColor(ContextCompat.getColor(GameOverClass.this,R.color.colorPrimary));
				CustomTabsIntent customTabsIntent = builder.build();
				customTabsIntent.intent.setPackage("com.android.chrome");
				customTabsIntent.launchUrl(GameOverClass.this, Uri.parse(qureka_link_dynamic));
			}
		});

		RelativeLayout qureka1=(RelativeLayout)findViewById(R.id.qureka1);
		Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_animation);

		// Both link views share the same click behaviour; only this one shakes.
		qureka1.setAnimation(myAnim);
		qureka1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
				builder.setToolbarColor(ContextCompat.getColor(GameOverClass.this,R.color.colorPrimary));
				CustomTabsIntent customTabsIntent = builder.build();
				customTabsIntent.intent.setPackage("com.android.chrome");
				customTabsIntent.launchUrl(GameOverClass.this, Uri.parse(qureka_link_dynamic));


			}
		});

		// When the flag is off, both link views keep the visibility set in the layout.
		if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
			qureka.setVisibility(View.VISIBLE);
			qureka1.setVisibility(View.VISIBLE);
		}

		wonAmountView = (TextView)findViewById(R.id.game_over_won_amt);

		wonAmount = getIntent().getStringExtra("amount");
		wonAmountView.setText(wonAmount);
		Button replay = (Button) findViewById(R.id.game_over_replay_btn);
		replay.setOnClickListener(this);
		Button home = (Button) findViewById(R.id.game_over_home_btn);
		home.setOnClickListener(this);
		Button share = (Button) findViewById(R.id.game_over_share_btn);
		share.setOnClickListener(this);

	}


	@Override
	public void  onWindowFocusChanged(boolean hasFocus){
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void onClick(View v) {
		// A switch on R.id values needs them to be compile-time constants, which holds in an app
		// module but not in a library module.
		switch (v.getId()) {
		case R.id.game_over_home_btn:

			// Each of the three paths plays the button sound when SoundSettings.isSoundOn and the
			// player exists, applies the slide transition, then finishes.
			if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){
				String InterstitialID = AppPrefs.getString(this,"INTERSTITIAL_GAMEOVER","");
				// Closing waits for AdmobAds to call callbackCall, so the screen finishes only
				// after the interstitial step ends.
				AdmobAds.getInstance().Intertialads_Preloading(this,InterstitialID, new AdmobAds.AdCallback(){
					@Override
					public void callbackCall() {

						if (SoundSettings.isSoundOn) {
							MediaPlayer player = SoundSettings.buttonSound;
							if (player != null) {
								player.start();
							}
						}
						GameOverClass.this.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_in_right);
						GameOverClass.this.finish();

					}
				});
			}else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){

				if (SoundSettings.isSoundOn) {
					MediaPlayer player = SoundSettings.buttonSound;
					if (player != null) {
						player.start();
					}
				}
				// finish() only schedules the close, so the activity is still a valid Context for
				// QurekaAds.loadqureka right after it.
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_in_right);
				finish();
				QurekaAds.loadqureka(this);
			} else{
				if (SoundSettings.isSoundOn) {
					MediaPlayer player = SoundSettings.buttonSound;
					if (player != null) {
						player.start();
					}
				}
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_in_right);
				finish();
			}

			break;

		// Replay repeats the home logic path for path, with the same INTERSTITIAL_GAMEOVER ID, and
		// also just finishes this screen.
		case R.id.game_over_replay_btn:

			if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")){
				String InterstitialID = AppPrefs.getString(this,"INTERSTITIAL_GAMEOVER","");
				AdmobAds.getInstance().Intertialads_Preloading(this,InterstitialID, new AdmobAds.AdCallback(){
					@Override
					public void callbackCall() {

						if (SoundSettings.isSoundOn) {
							MediaPlayer player = SoundSettings.buttonSound;
							if (player != null) {
								player.start();
							}
						}
						GameOverClass.this.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_in_right);
						GameOverClass.this.finish();

					}
				});
			}else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
				if (SoundSettings.isSoundOn) {
					MediaPlayer player = SoundSettings.buttonSound;
					if (player != null) {
						player.start();
					}
				}
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_in_right);
				finish();
				QurekaAds.loadqureka(this);
			} else{
				if (SoundSettings.isSoundOn) {
					MediaPlayer player = SoundSettings.buttonSound;
					if (player != null) {
						player.start();
					}
				}
				overridePendingTransition(R.anim.slide_in_left,R.anim.slide_in_right);
				finish();
			}

			break;

		case R.id.game_over_share_btn:

			try {
				// Builds plain-text share content from the app name, the won amount and a store
				// link for this package. Any exception, such as no app accepting ACTION_SEND, is
				// dropped and the screen stays as it is.
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
				String sAux = "\nHey, I won "+ wonAmount + " \n\nI am using "+ getString(R.string.app_name) +" quiz game to improve my General Knowledge. \n\nIf you want the same try using the app by clicking\n\n ";
				sAux = sAux + "https://play.google.com/store/apps/details?id=" + getPackageName()+"\n\n";
				i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
				startActivity(i);
			} catch(Exception e) {
			}

			break;
		}
	}

}
