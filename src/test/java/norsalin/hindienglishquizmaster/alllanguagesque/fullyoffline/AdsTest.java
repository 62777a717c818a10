/*
 * Robolectric tests that store ad flags and unit ids with pref, start the app from the splash, and
 * walk its screens. They check which ad or promo dialog is showing, whether navigation waits for
 * it, and which intent each tap starts. The helpers read the newest dialog, close it through its
 * "Close" text, and send a screen to the background and back. Each test depends on the @Before
 * step running first, which drops the start-up config request and empties the stored settings.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.AppOpenManager;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.ExitLocalActivity;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.FirstLocalActivity;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SetApplication;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SplashScreenActivity;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.GameOverClass;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.HomeClass;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.LanuageClass;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;

import unnamed.ApiClientFactory;
import unnamed.AppOpenAd;
import unnamed.AppPrefs;
import unnamed.QurekaAds;

/** The AdMob path, the app-open ad and the Qureka promo path. */
public class AdsTest extends AppTest {
    /**
     * Stored as QUREKA_LINK_DYNAMIC. Every promo tap must start an intent whose data string equals
     * this exactly.
     */
    static final String LINK = "http://127.0.0.1/quiz";

    /**
     * Starts from no stored settings: the remote config the app asked for at its start is dropped
     * (when a stand-in server happens to be up, its answer would mix with the flags a test stores).
     */
    @Before
    public void noStoredConfig() {
        ((OkHttpClient) ApiClientFactory.getClient().callFactory()).dispatcher().cancelAll();
        idle(0);
        // The clear comes after the cancel and the idle, so each test starts from an empty
        // settings file whatever start-up stored.
        app().getSharedPreferences(AppPrefs.PREFS_NAME, 0).edit().clear().commit();
    }

    /** The full-screen ad on screen now, or null. */
    static Dialog shownAd() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the newest dialog is checked, and a spinner never counts. If an older ad still
        // shows under a newer dismissed dialog, this returns null.
        return d != null && d.isShowing() && !(d instanceof ProgressDialog) ? d : null;
    }

    /** Taps the close button of the ad on screen, as a user does. */
    static void closeAd() {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any text that contains "Close", ignoring case. With no ad
        // showing, shownAd() is null and this throws. With no such text, get(0) throws.
        shownAd().getWindow().getDecorView().findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle(0);
    }

    /** The frame holds the stand-in ad of that unit id and the promo card is hidden. */
    static void assertAd(Activity a, int frame, int promo, String unitId) {
        // Idles first so that ads still loading are in place before the frame is read.
        idle(0);
        ViewGroup f = a.findViewById(frame);
        // The frame's first child must be a TextView. For example, unit id "banner_home" must read
        // "Test ad banner_home".
        assertEquals("Test ad " + unitId, ((TextView) f.getChildAt(0)).getText().toString());
        // The promo must be GONE, so an INVISIBLE card still fails.
        assertEquals(View.GONE, a.findViewById(promo).getVisibility());
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    /** Sends the screen to the background and brings it back, as the Home and Recents keys do. */
    static void backAndForth(ActivityController<?> screen) {
        // Runs the same lifecycle order the system uses: pause and stop, then restart, which leads
        // to start, then resume.
        screen.pause().stop();
        screen.restart().resume();
        idle(0);
    }

    static HomeClass home(String admob, String qureka) {
        pref("ADMOB_ADS_ON", admob);
        pref("QUREKA_ADS_ON", qureka);
        // Both flags are stored before startApp, so the splash reads them at its start.
        SplashScreenActivity splash = startApp();
        HomeClass home = open(started(splash));
        idle(0);
        return home;
    }

    @Test
    public void splashShowsAppOpenAdAndGoesOnWhenClosed() {
        pref("ADMOB_ADS_ON", "true");
        pref("OPEN_SPLASH_ADMOB", "open-splash");
        SplashScreenActivity splash = startApp();
        assertNotNull(shownAd());
        // Nothing is started while the ad shows, so leaving the splash waits for the close.
        assertNull(started(splash));
        closeAd();
        assertEquals(HomeClass.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void screensShowAdmobAdsAndWaitForTheInterstitial() {
        for (String key : new String[] {"BANNER_HOME", "NATIVE_HOME", "INTERSTITIAL_HOME", "BANNER_LANGU", "INTERSTITIAL_LANGU",
                "NATIVE_GAMEPLAY", "NATIVE_GAMEOVER", "NATIVE_THANKS", "NATIVE_LOCAL"}) {
            // Each unit id is its key in lower case, for example BANNER_HOME becomes
            // "banner_home", so assertAd can name the unit it expects.
            pref(key, key.toLowerCase());
        }
        HomeClass home = home("true", "");
        assertAd(home, R.id.banner_admob_View, R.id.rr_qureka_banner, "banner_home");
        assertAd(home, R.id.fl_adplaceholder, R.id.ad_card, "native_home");
        tap(home, R.id.home_play_btn);
        assertNotNull(shownAd());
        // The interstitial holds navigation. LanuageClass is started only after closeAd.
        assertNull(started(home));
        closeAd();
        LanuageClass langu = open(started(home));
        assertAd(langu, R.id.banner_admob_View, R.id.rr_qureka_banner, "banner_langu");
        tap(langu, R.id.Hindi);
        assertNull(started(langu));
        closeAd();
        assertAd(open(started(langu)), R.id.fl_adplaceholder_small, R.id.ad_card_small, "native_gameplay");
        home.onBackPressed();
        assertAd(open(started(home)), R.id.fl_adplaceholder, R.id.ad_card, "native_thanks");
        // GameOverClass is given its "amount" extra as a String.
        assertAd(open(new Intent(app(), GameOverClass.class).putExtra("amount", "0")), R.id.fl_adplaceholder_small, R.id.ad_card_small, "native_gameover");
        assertAd(open(new Intent(app(), FirstLocalActivity.class)), R.id.fl_adplaceholder_small, R.id.ad_card_small, "native_local");
        // Both local screens read the same NATIVE_LOCAL unit.
        assertAd(open(new Intent(app(), ExitLocalActivity.class)), R.id.fl_adplaceholder_small, R.id.ad_card_small, "native_local");
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBack() {
        pref("ADMOB_ADS_ON", "true");
        pref("OPEN_SPLASH_ADMOB", "open-app");
        app().onCreate(); // the next launch: the flag is stored from the last one
        ((OkHttpClient) ApiClientFactory.getClient().callFactory()).dispatcher().cancelAll();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle(5000);
        closeAd(); // the splash's own ad
        ActivityController<HomeClass> home = Robolectric.buildActivity(HomeClass.class, started(splash.get())).setup();
        // The splash is destroyed so that only home is left. Its first resume must show no
        // app-open ad.
        splash.pause().stop().destroy();
        idle(0);
        assertNull(shownAd());
        backAndForth(home);
        Dialog first = shownAd();
        assertNotNull(first);
        closeAd();
        backAndForth(home);
        assertNotNull(shownAd());
        assertNotSame(first, shownAd()); // the next one, loaded after the close
        closeAd();
    }

    @Test
    public void qurekaPromoDialogAndCardsOpenTheLink() {
        pref("QUREKA_ADS_ON", "true");
        pref("QUREKA_LINK_DYNAMIC", LINK);
        SplashScreenActivity splash = startApp();
        // pd is static, so this reads the spinner from the splash's latest Inter_ads_dialog call.
        assertTrue(QurekaAds.pd.isShowing());
        // 900 is Inter_ads_dialog's delay. After it, the spinner must be gone and the promo dialog
        // showing.
        idle(900);
        assertFalse(QurekaAds.pd.isShowing());
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        assertNotNull(((ImageView) promo.findViewById(R.id.img_interad)).getDrawable());
        assertNotNull(((ImageView) promo.findViewById(R.id.ad_app_icon)).getDrawable());
        // Inter_ads_dialog fills its views inside one try, in order. If any index fails there,
        // every later view stays empty and these checks catch it.
        for (int id : new int[] {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action}) {
            assertFalse(((TextView) promo.findViewById(id)).getText().toString().isEmpty());
        }
        promo.findViewById(R.id.ncavAd).performClick();
        assertEquals(LINK, started(splash).getDataString());
        // Decline both dismisses the promo and starts the intent passed to Inter_ads_dialog. That
        // intent is the screen opened next.
        promo.findViewById(R.id.declineButton).performClick();
        assertFalse(promo.isShowing());
        HomeClass home = open(started(splash));
        idle(0);
        assertNotNull(((ImageView) home.findViewById(R.id.qureka_banner)).getDrawable());
        assertNotNull(((ImageView) home.findViewById(R.id.adMediaBanner)).getDrawable());
        assertFalse(((TextView) home.findViewById(R.id.adDescription)).getText().toString().isEmpty());
        // Each of the three home views must open the link on its own, and each tap is checked
        // against the intent it started.
        for (int id : new int[] {R.id.qureka, R.id.qureka_banner, R.id.ad_card}) {
            tap(home, id);
            assertEquals(LINK, started(home).getDataString());
        }
        tap(home, R.id.home_play_btn);
        idle(900);
        // The play button goes through the promo too, and LanuageClass starts only on decline.
        ShadowDialog.getLatestDialog().findViewById(R.id.declineButton).performClick();
        assertEquals(LanuageClass.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void promoButtonTapOpensTheLink() {
        pref("QUREKA_ADS_ON", "true");
        pref("QUREKA_LINK_DYNAMIC", LINK);
        SplashScreenActivity splash = startApp();
        // Idles past the 900 ms delay so the promo is showing.
        idle(1000);
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.ad_call_to_action);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Real touch events at the button's centre let the layout decide which view handles
            // the tap, a path that performClick on the button would skip.
            button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + button.getWidth() / 2f, at[1] + button.getHeight() / 2f, 0));
        }
        idle(0);
        assertEquals(LINK, started(splash).getDataString());
    }

    @Test
    public void promoTappedTwiceLeavesNoSpinnerAndNoneShowsAfterLeaving() {
        pref("QUREKA_ADS_ON", "true");
        startApp();
        idle(900);
        HomeClass home = open(new Intent(app(), HomeClass.class));
        tap(home, R.id.home_play_btn);
        // Two taps make two spinners. Each delayed task dismisses its own spinner, so none may be
        // left showing after the delay.
        tap(home, R.id.home_play_btn);
        idle(900);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof ProgressDialog && d.isShowing());
        }
        tap(home, R.id.home_play_btn);
        // The screen finishes before the delay ends, so the delayed task returns early and no
        // promo appears.
        home.finish();
        idle(900);
        assertNull(shownAd());
    }

    @Test
    public void splashWithoutUnitIdGoesOnAtOnce() {
        pref("ADMOB_ADS_ON", "true");
        SplashScreenActivity splash = startApp();
        assertNull(shownAd());
        assertEquals(HomeClass.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void failedInterstitialGoesOnAtOnce() {
        // No INTERSTITIAL_HOME unit is stored, so the play button starts LanuageClass with no ad
        // shown.
        HomeClass home = home("true", "");
        tap(home, R.id.home_play_btn);
        assertNull(shownAd());
        assertEquals(LanuageClass.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void admobFlagWinsOverQureka() {
        pref("OPEN_SPLASH_ADMOB", "open-splash");
        // "TRUE" in upper case still turns AdMob on, and the AdMob ad shows even though the Qureka
        // flag is on as well.
        pref("ADMOB_ADS_ON", "TRUE");
        pref("QUREKA_ADS_ON", "true");
        startApp();
        assertNotNull(shownAd());
    }

    @Test
    public void appOpenAdOlderThanFourHoursIsNotShown() {
        pref("OPEN_SPLASH_ADMOB", "open-app");
        AppOpenManager manager = new AppOpenManager((SetApplication) app());
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle(0);
        AppOpenAd old = manager.appOpenAd;
        assertNotNull(old);
        // Moves the load time back by 4 * 3600 * 1000 = 14,400,000 ms, so the ad is at least four
        // hours old when the app returns.
        manager.loadTime -= 4 * 3600 * 1000;
        backAndForth(splash);
        assertNull(shownAd());
        assertNotSame(old, manager.appOpenAd); // a fresh one replaces it
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void noSecondAppOpenAdWhileOneShows() {
        pref("OPEN_SPLASH_ADMOB", "open-app");
        new AppOpenManager((SetApplication) app());
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle(0);
        backAndForth(splash);
        Dialog shown = shownAd();
        assertNotNull(shown);
        backAndForth(splash);
        // A second return while the ad is still up must not replace it. The same dialog stays on
        // screen.
        assertSame(shown, shownAd());
        closeAd();
    }
}
