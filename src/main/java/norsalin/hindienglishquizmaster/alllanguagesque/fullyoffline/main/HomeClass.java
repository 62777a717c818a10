/*
 * Runs the quiz's home screen. It chooses which ad views to fill from static flags set by
 * SplashScreenActivity, may raise an update dialog, and wires buttons that open the language
 * screen, toggle sound, show a rating dialog and open a menu. The sound choice is stored in the
 * "MyPref" preferences as the string "sound_on" and mirrored into the static
 * SoundSettings.isSoundOn, which onClick reads before playing the shared button sound. The play,
 * sound and rate buttons each go through the same three-way check: an AdmobAds interstitial first,
 * else the QurekaAds path, else the action runs at once. PartialPermissionGranted,
 * PermissionDenied and NeverAskAgain all close the screen, while PermissionGranted does nothing.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;


import java.util.ArrayList;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.Activity_ThankYou;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.FirstLocalActivity;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SplashScreenActivity;

import unnamed.AlertDialog;
import unnamed.DialogTransaction;
import unnamed.BaseActivity;
import unnamed.AppPrefs;
import unnamed.ContextCompat;
import unnamed.CustomTabsIntent;
import unnamed.FragmentManager;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.PermissionRequester;
import unnamed.PopupMenu;
import unnamed.QurekaAds;
import unnamed.RatingDialogFragment;
import unnamed.SoundSettings;
import unnamed.AdmobAds;
import unnamed.UpdateClickListener;

/**
 * Acts as the click listener for the play, sound and rate buttons; the tiles and the overflow menu
 * use anonymous listeners built in onCreate.
 */
public class HomeClass extends BaseActivity implements View.OnClickListener, PermissionRequester.PermissionResultListener, PermissionCallback, RatingDialogFragment.RatingDialogListener {

    /**
     * Assigned in onCreate; the sound toggle reads and writes "sound_on" through it, so it must be
     * set before any click arrives.
     */
    public SharedPreferences prefs;
    /**
     * Kept as a field so the sound toggle, including its delayed ad callback, can swap the icon
     * after onCreate has returned.
     */
    public ImageView soundButton;
    /**
     * Anchor for the popup menu that is built in its own click listener.
     */
    public ImageView moreButton;
    public PermissionHelper permissionHelper;
    public ArrayList<String> permissionList = new ArrayList<>();

    @Override
    public void onBackPressed() {
        if (SplashScreenActivity.LocalDisplay.equalsIgnoreCase("true")) {
            Intent myintent = new Intent(getApplicationContext(), FirstLocalActivity.class);
            startActivity(myintent);
        } else {
            Intent myintent = new Intent(getApplicationContext(), Activity_ThankYou.class);
            startActivity(myintent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before every findViewById below, and prefs is assigned before
        // the play, sound and rate listeners are attached, so their clicks can read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_home);

        RelativeLayout qurekaAdLayout = findViewById(R.id.rr_qureka_banner);

        // The AdmobAds flag is checked first, so it wins when both flags are "true"; when neither
        // is "true", the banner views keep the visibility set in the layout. The unit ID is read
        // from AppPrefs under "BANNER_HOME" and is an empty string when nothing is stored.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String banner_id = AppPrefs.getString(this, "BANNER_HOME", "");
            qurekaAdLayout.setVisibility(View.GONE);
            AdmobAds.Banner_Admob_Preloaded(this, findViewById(R.id.banner_admob_View), banner_id);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            qurekaAdLayout.setVisibility(View.VISIBLE);
            QurekaAds.qureka_Banner_ads(this, findViewById(R.id.qureka_banner));
        }

        LinearLayout lr_layout = findViewById(R.id.ad_card);

        // The native slot follows the same precedence with the "NATIVE_HOME" unit ID; the ad_card
        // layout is hidden for AdmobAds and shown for QurekaAds.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String native_id = AppPrefs.getString(this, "NATIVE_HOME", "");
            lr_layout.setVisibility(View.GONE);
            AdmobAds.Admob_Native(this, findViewById(R.id.fl_adplaceholder), native_id);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            lr_layout.setVisibility(View.VISIBLE);
            QurekaAds.qureka_native_ads(this, findViewById(R.id.ad_card));
        }

        // Read once here and captured by both tile listeners below, which Java allows only because
        // this local is never reassigned; a built-in URL is used when nothing is stored.
        String quurekaLink = AppPrefs.getString(this, "QUREKA_LINK_DYNAMIC", "http://195.go.qureka.com/");
        {
            String new_package_link;
            // The default is empty, so a missing key never shows the dialog; only a stored "0"
            // does.
            String app_is_active = AppPrefs.getString(this, "APP_IS_ACTIVE", "");
            // an inactive app asks the user to move to the new package
            if (app_is_active.equalsIgnoreCase("0")) {
                new_package_link = AppPrefs.getString(getApplicationContext(), "APP_NEW_PACKAGE", "");
                String update_message = AppPrefs.getString(getApplicationContext(), "APP_UPDATE_MASSAGE", "");
                // The dialog offers only the Update button, whose click is handed to
                // UpdateClickListener along with the new package link.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(update_message);
                UpdateClickListener positiveButtonClick = new UpdateClickListener(this, new_package_link);
                builder.setPositiveButton("Update", positiveButtonClick); // button click listener
                builder.setCancelable(false); // back button not working
                builder.create().show();
            }
        }

        // Both tiles open the same stored link in a custom tab tinted with colorPrimary.
        RelativeLayout qureka = findViewById(R.id.qureka);
        qureka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
                int colorInt = ContextCompat.getColor(HomeClass.this, R.color.colorPrimary);
                builder.setToolbarColor(colorInt);
                CustomTabsIntent customTabsIntent = builder.build();
                // Binds the tab to that one browser package instead of letting the system choose.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(HomeClass.this, Uri.parse(quurekaLink));

            }
        });
        RelativeLayout qureka2 = findViewById(R.id.qureka1);
        qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
                int colorInt = ContextCompat.getColor(HomeClass.this, R.color.colorPrimary);
                builder.setToolbarColor(colorInt);
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(HomeClass.this, Uri.parse(quurekaLink));

            }
        });

        // Unlike the banner and native slots, this check ignores the AdmobAds flag, so the tiles
        // appear whenever the QurekaAds flag is "true"; otherwise they keep the layout's
        // visibility.
        if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
            qureka.setVisibility(View.VISIBLE);
            qureka2.setVisibility(View.VISIBLE);
        }
        moreButton = findViewById(R.id.more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh popup is inflated on each tap, so no menu state carries over between
                // taps.
                PopupMenu popup = new PopupMenu(HomeClass.this, moreButton);
                popup.getMenuInflater().inflate(R.menu.more, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.Rateus) {
                            // Builds the store URL from this app's own package name, so the link
                            // follows any change to the package.
                            String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
                            // Failures such as no app being able to open the link are caught and
                            // only logged, so the screen does not crash.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (item.getItemId() == R.id.Share) {
                            String App_Name = "My application name";
                            try {
                                // Sends plain text through a chooser. The subject is a fixed
                                // string and the body ends with the store link. Any exception here
                                // is dropped without logging.
                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("text/plain");
                                String shareBody = "\nLet me recommend you this application\n\n";
//                        For Play Store
                                shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, App_Name);
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                startActivity(Intent.createChooser(sharingIntent, "choose one"));
                            } catch (Exception e) {

                            }
                        } else if (item.getItemId() == R.id.Privacy) {
                            String link = "https://policy.example/privacy";
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(link));
                            startActivity(intent);

                        }
                        // Returning true marks the click as handled for every item, including ids
                        // not matched above.
                        return true;
                    }
                });
                popup.show();
            }
        });

        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // A missing "sound_on" counts as "true", so a new install starts with sound on. Any stored
        // value other than "true", in any letter case, turns sound off.
        if (prefs.getString("sound_on", "true").equalsIgnoreCase("true")) {
            SoundSettings.isSoundOn = true;
        } else {
            SoundSettings.isSoundOn = false;
        }
        prefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        // MediaPlayer.create returns null on failure, which is why every start() below is
        // null-checked. Each onCreate releases and replaces the shared static player. For example,
        // volume 0.1f on both channels is one tenth of full scale.
        if (SoundSettings.buttonSound != null) {
            SoundSettings.buttonSound.release();
        }
        SoundSettings.buttonSound = MediaPlayer.create(this, R.raw.button_press);
        if (SoundSettings.buttonSound != null){
            SoundSettings.buttonSound.setVolume(0.1f, 0.1f);
        }
        permissionHelper = new PermissionHelper(this);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        ImageView play = (ImageView) findViewById(R.id.home_play_btn);
        play.setOnClickListener(this);
        soundButton = (ImageView) findViewById(R.id.home_sound_on);
        // Uses the same default and comparison as above, so the icon always agrees with
        // SoundSettings.isSoundOn.
        if (prefs.getString("sound_on", "true").equalsIgnoreCase("true")) {
            soundButton.setImageResource(R.drawable.home_sound_on);
        } else {
            soundButton.setImageResource(R.drawable.home_sound_off);
        }
        soundButton.setOnClickListener(this);

        ImageView rate_us =  findViewById(R.id.home_rate_us_btn);
        rate_us.setOnClickListener(this);
    }


    @Override
    public void onClick(final View v) {

        // Dispatches on the clicked view's id; ids that are not listed do nothing.
        switch (v.getId()) {

            case R.id.home_play_btn:

                // The click sound plays before any ad, and only when sound is on and the player
                // was created.
                if (SoundSettings.isSoundOn) {
                    if (SoundSettings.buttonSound != null) {
                        SoundSettings.buttonSound.start();
                    }
                }
                // In the AdmobAds branch, LanuageClass starts only from the ad callback. The
                // QurekaAds branch hands the ready intent to Inter_ads_dialog instead of starting
                // it here. With both flags off, the move is immediate.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstitial_id = AppPrefs.getString(this, "INTERSTITIAL_HOME", "");
                    AdmobAds.getInstance().Intertialads_Preloading(this, interstitial_id, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {
                            Intent goto_activity = new Intent(getApplicationContext(), LanuageClass.class);
                            startActivity(goto_activity);
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
                    Intent goto_activity = new Intent(getApplicationContext(), LanuageClass.class);
                    QurekaAds.Inter_ads_dialog(HomeClass.this, goto_activity);
                } else {
                    Intent goto_activity = new Intent(getApplicationContext(), LanuageClass.class);
                    startActivity(goto_activity);
                }

                // The slide animation pair is requested after whichever branch ran, right after
                // the start or hand-off.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
                break;

            case R.id.home_sound_on:
                // Toggles sound. For example, a stored "true" becomes "false", isSoundOn becomes
                // false and the off icon shows, with no sound. A stored "false" becomes "true",
                // isSoundOn becomes true, the click sound plays as confirmation and the on icon
                // shows. The three branches toggle the same way and differ only in timing and in
                // the QurekaAds reload.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstitial_id = AppPrefs.getString(this, "INTERSTITIAL_HOME", "");
                    // Here the toggle runs inside the ad callback, so the icon and the preference
                    // change only when the callback fires.
                    AdmobAds.getInstance().Intertialads_Preloading(this, interstitial_id, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {
                            // This initial value is overwritten by whichever branch below runs.
                            String soundState = "false";
                            if (prefs.getString("sound_on", "true").equalsIgnoreCase("true")) {
                                soundState = "false";
                                SoundSettings.isSoundOn = false;
                                soundButton.setImageResource(R.drawable.home_sound_off);
                                // apply() updates the in-memory preferences at once and writes to
                                // disk in the background, so the next read of "sound_on" already
                                // sees the new value.
                                prefs.edit().putString("sound_on", soundState).apply();
                            } else {
                                soundState = "true";
                                SoundSettings.isSoundOn = true;
                                if (SoundSettings.buttonSound != null) {
                                    SoundSettings.buttonSound.start();
                                }
                                soundButton.setImageResource(R.drawable.home_sound_on);
                                prefs.edit().putString("sound_on", soundState).apply();
                            }
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
                    String soundState = "false";
                    if (prefs.getString("sound_on", "true").equalsIgnoreCase("true")) {
                        soundState = "false";
                        SoundSettings.isSoundOn = false;
                        soundButton.setImageResource(R.drawable.home_sound_off);
                        prefs.edit().putString("sound_on", soundState).apply();
                    } else {
                        soundState = "true";
                        SoundSettings.isSoundOn = true;
                        if (SoundSettings.buttonSound != null) {
                            SoundSettings.buttonSound.start();
                        }
                        soundButton.setImageResource(R.drawable.home_sound_on);
                        prefs.edit().putString("sound_on", soundState).apply();
                        // loadqureka runs only when sound is switched on, not when it is switched
                        // off.
                        QurekaAds.loadqureka(this);
                    }
                } else {
                    String soundState = "false";
                    if (prefs.getString("sound_on", "true").equalsIgnoreCase("true")) {
                        soundState = "false";
                        SoundSettings.isSoundOn = false;
                        soundButton.setImageResource(R.drawable.home_sound_off);
                        prefs.edit().putString("sound_on", soundState).apply();
                    } else {
                        soundState = "true";
                        SoundSettings.isSoundOn = true;
                        if (SoundSettings.buttonSound != null) {
                            SoundSettings.buttonSound.start();
                        }
                        soundButton.setImageResource(R.drawable.home_sound_on);
                        prefs.edit().putString("sound_on", soundState).apply();
                    }
                }
                break;

            case R.id.home_rate_us_btn:

                // Follows the same click-sound rule as the play button.
                if (SoundSettings.isSoundOn) {
                    if (SoundSettings.buttonSound != null) {
                        SoundSettings.buttonSound.start();
                    }
                }

                // Every branch adds a RatingDialogFragment under the tag "dialog". The AdmobAds
                // branch does so from the ad callback, and the QurekaAds branch calls loadqureka
                // after the commit.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstitial_id = AppPrefs.getString(this, "INTERSTITIAL_HOME", "");
                    AdmobAds.getInstance().Intertialads_Preloading(this, interstitial_id, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {
                            FragmentManager fm = getSupportFragmentManager();
                            DialogTransaction transaction = fm.beginTransaction();
                            transaction.add(RatingDialogFragment.newInstance(true), "dialog");
                            transaction.commit();
                        }
                    });
                } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")){
                    FragmentManager fm = getSupportFragmentManager();
                    DialogTransaction transaction = fm.beginTransaction();
                    transaction.add(RatingDialogFragment.newInstance(true), "dialog");
                    transaction.commit();
                    QurekaAds.loadqureka(this);
                } else {
                    FragmentManager fm = getSupportFragmentManager();
                    DialogTransaction transaction = fm.beginTransaction();
                    transaction.add(RatingDialogFragment.newInstance(true), "dialog");
                    transaction.commit();
                }
                break;
        }
    }

    @Override
    public void onLifelinePopUp(String action) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void PermissionGranted(int request_code) {
    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        finish();

    }

    @Override
    public void PermissionDenied(int request_code) {
        finish();

    }

    @Override
    public void NeverAskAgain(int request_code) {
        finish();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
    }
}
