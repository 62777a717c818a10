/*
 * Drives the app's screens through Robolectric from a real launch: each test starts the splash,
 * waits out its delay, opens the screen it started and then clicks views, presses back or answers
 * dialogs. The checks are on the intents each screen starts and on whether it finishes. Helpers
 * chain these steps: home() gives the home screen with no flags stored, localStart() the local
 * listing, and assertOpens and assertView compare the next started intent by class name or by view
 * action and data. Prefs are stored before the app starts so that the splash and home find them on
 * creation.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.apputility.AppCustomFontTextView;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.Activity_ThankYou;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.ExitLocalActivity;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.FirstLocalActivity;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.GameOverClass;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.GamePlayClass;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.HomeClass;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.LanuageClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.SoundSettings;

/** Home, language, game over and thank-you screens, and the font view, ad flags off. */
public class ScreensTest extends AppTest {
    /**
     * The store page prefix; tests append the app's own package or the package it moved to.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * The splash's next intent, with no ad flags stored, names home, which open() then builds.
     */
    static HomeClass home() {
        return open(started(startApp()));
    }

    static String target(Intent i) {
        return i.getComponent().getClassName();
    }

    /**
     * started() takes the intent off the activity's queue, so a second call checks the one started
     * after it.
     */
    static void assertOpens(Class<?> type, Activity from) {
        assertEquals(type.getName(), target(started(from)));
    }

    static void assertView(String url, Intent i) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(url, i.getDataString());
    }

    /**
     * Robolectric records the resource a drawable came from; comparing ids tells the sound-on and
     * sound-off icons apart.
     */
    static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The local listing the app starts with when LOCAL_ADS_DISPLAY is "true". */
    static FirstLocalActivity localStart() {
        // Stored before startApp, since the splash's choice of next screen depends on it.
        pref("LOCAL_ADS_DISPLAY", "true");
        return open(started(startApp()));
    }

    @Test
    public void playLanguagesAndBack() {
        HomeClass home = home();
        // Play opens the language chooser; each language button starts the game with a "language"
        // extra, and back goes one step up each time, language to home and game to language.
        home.findViewById(R.id.home_play_btn).performClick();
        LanuageClass languages = open(started(home));
        assertEquals(LanuageClass.class, languages.getClass());
        languages.findViewById(R.id.English).performClick();
        // Reading the English intent takes it off the queue, so the Hindi click's intent is the
        // next one.
        assertEquals("english", started(languages).getStringExtra("language"));
        languages.findViewById(R.id.Hindi).performClick();
        Intent hindi = started(languages);
        assertEquals(GamePlayClass.class.getName(), target(hindi));
        assertEquals("hindi", hindi.getStringExtra("language"));
        languages.onBackPressed();
        assertOpens(HomeClass.class, languages);
        GamePlayClass game = open(hindi);
        game.onBackPressed();
        assertOpens(LanuageClass.class, game);
    }

    @Test
    public void soundButtonTogglesAndIsKept() {
        HomeClass home = home();
        ImageView sound = home.findViewById(R.id.home_sound_on);
        assertEquals(R.drawable.home_sound_on, icon(sound));
        // One click must flip three things together: the "sound_on" text in MyPref, the icon, and
        // the static SoundSettings.isSoundOn that other screens read.
        sound.performClick();
        assertEquals("false", home.getSharedPreferences("MyPref", 0).getString("sound_on", null));
        assertEquals(R.drawable.home_sound_off, icon(sound));
        assertFalse(SoundSettings.isSoundOn);
        // A fresh home screen must take its icon from the stored value, and creating it must not
        // reset isSoundOn.
        HomeClass next = open(new Intent(home, HomeClass.class));
        assertFalse(SoundSettings.isSoundOn);
        ImageView nextSound = next.findViewById(R.id.home_sound_on);
        assertEquals(R.drawable.home_sound_off, icon(nextSound));
        nextSound.performClick();
        assertEquals("true", home.getSharedPreferences("MyPref", 0).getString("sound_on", null));
        assertEquals(R.drawable.home_sound_on, icon(nextSound));
        assertTrue(SoundSettings.isSoundOn);
    }

    /**
     * The rating dialog is a DialogFragment added under the tag "dialog"; idle(10) lets the
     * fragment transaction run before the lookup.
     */
    static Dialog rating(HomeClass home) {
        home.findViewById(R.id.home_rate_us_btn).performClick();
        idle(10);
        DialogFragment f = (DialogFragment) home.getFragmentManager().findFragmentByTag("dialog");
        assertTrue(f.getDialog().isShowing());
        return f.getDialog();
    }

    @Test
    public void rateUsDialogOpensStorePage() {
        HomeClass home = home();
        Dialog dialog = rating(home);
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
        assertView(STORE + home.getPackageName(), started(home));
        idle(10);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingLaterOnlyCloses() {
        HomeClass home = home();
        Dialog dialog = rating(home);
        // Later only closes the dialog, so nothing is started and started(home) stays null.
        dialog.findViewById(R.id.rating_later).performClick();
        idle(10);
        assertFalse(dialog.isShowing());
        assertNull(started(home));
    }

    /**
     * Shows the "more" popup, calls its item listener directly (it must report the click as
     * handled) and returns the intent the item started.
     */
    static Intent menuItem(HomeClass home, int id) {
        home.findViewById(R.id.more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id)));
        return started(home);
    }

    @Test
    public void moreMenuRateShareAndPrivacy() {
        HomeClass home = home();
        String store = STORE + home.getPackageName();
        assertView(store, menuItem(home, R.id.Rateus));
        // Share wraps an ACTION_SEND in a chooser; the inner intent's text must carry the store
        // link.
        Intent chooser = menuItem(home, R.id.Share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        assertView("https://policy.example/privacy", menuItem(home, R.id.Privacy));
    }

    @Test
    public void inactiveAppAsksForUpdate() {
        // Stored before home() so home reads them when it starts; "0" marks the app inactive and
        // the message becomes the dialog's text.
        pref("APP_IS_ACTIVE", "0");
        pref("APP_NEW_PACKAGE", "com.example.newquiz");
        pref("APP_UPDATE_MASSAGE", "Please move to our new app");
        HomeClass home = home();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please move to our new app", shadowOf(dialog).getMessage().toString());
        // Back must leave the update dialog open, so Update is the only way on.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click's handling run before the store intent for the new package is checked.
        idle(10);
        assertView(STORE + "com.example.newquiz", started(home));
    }

    @Test
    public void activeAppHasNoDialog() {
        // With "1" no dialog of any kind is shown.
        pref("APP_IS_ACTIVE", "1");
        home();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeBackOpensThankYou() {
        HomeClass home = home();
        // Without local ads, back leads to the thank-you screen and home stays open.
        home.onBackPressed();
        assertOpens(Activity_ThankYou.class, home);
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeBackWithLocalAdsOpensLocalListing() {
        FirstLocalActivity first = localStart();
        // iv_start leads from the local listing to home; back from that home then returns to the
        // listing instead of thank-you.
        first.findViewById(R.id.iv_start).performClick();
        HomeClass home = open(started(first));
        home.onBackPressed();
        assertOpens(FirstLocalActivity.class, home);
    }

    @Test
    public void gameOverShowsAmountAndButtons() {
        // Presets lifeline_shown so that, after the quit click, the latest dialog is the quit
        // dialog.
        app().getSharedPreferences("MyPref", 0).edit().putString("lifeline_shown", "true").apply();
        HomeClass home = home();
        home.findViewById(R.id.home_play_btn).performClick();
        LanuageClass languages = open(started(home));
        languages.findViewById(R.id.English).performClick();
        GamePlayClass game = open(started(languages));
        // Lets the game's opening run before quitting; yes on the quit dialog starts game over
        // with an "amount" extra.
        idle(1600);
        game.findViewById(R.id.game_quit_img).performClick();
        idle(10);
        ShadowDialog.getLatestDialog().findViewById(R.id.quit_btn_yes).performClick();
        Intent overIntent = started(game);
        String amount = overIntent.getStringExtra("amount");
        GameOverClass over = open(overIntent);
        // The won amount on screen and the shared text both show that extra as given.
        assertEquals(amount, ((TextView) over.findViewById(R.id.game_over_won_amt)).getText().toString());
        over.findViewById(R.id.game_over_share_btn).performClick();
        Intent share = started(over);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("I won " + amount));
        assertTrue(text.contains(STORE + over.getPackageName()));
        assertFalse(over.isFinishing());
        // Home and replay each only finish the game-over screen; the same intent is opened again
        // so replay is tried on a live screen.
        over.findViewById(R.id.game_over_home_btn).performClick();
        assertTrue(over.isFinishing());
        GameOverClass again = open(overIntent);
        again.findViewById(R.id.game_over_replay_btn).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void thankYouYesClosesAppNoGoesBack() {
        FirstLocalActivity first = localStart();
        // Back on the listing starts the exit listing, and yes there starts thank-you.
        first.onBackPressed();
        ExitLocalActivity exit = open(started(first));
        exit.findViewById(R.id.yes).performClick();
        Activity_ThankYou thanks = open(started(exit));
        // No returns to the exit listing thank-you came from.
        thanks.findViewById(R.id.img_no).performClick();
        assertOpens(ExitLocalActivity.class, thanks);
        // Yes finishes thank-you and, once the looper runs, the first listing opened earlier too.
        thanks.findViewById(R.id.img_yes).performClick();
        idle(10);
        assertTrue(thanks.isFinishing());
        assertTrue(first.isFinishing());
    }

    @Test
    public void thankYouNoOpensHome() {
        HomeClass home = home();
        home.onBackPressed();
        Activity_ThankYou thanks = open(started(home));
        // When thank-you came from home, no returns to home instead.
        thanks.findViewById(R.id.img_no).performClick();
        assertOpens(HomeClass.class, thanks);
    }

    @Test
    public void fontViewTakesAssetFontOrKeepsItsOwn() {
        // Opened with an "amount" extra directly, so no game has to be played.
        GameOverClass over = open(new Intent(app(), GameOverClass.class).putExtra("amount", "1"));
        TextView won = over.findViewById(R.id.game_over_won_amt);
        assertTrue(won instanceof AppCustomFontTextView);
        TextView plain = new TextView(over);
        // The won amount's view loads a font from assets, so its typeface differs from a plain
        // TextView's; a customFont naming a file that assets lack leaves the plain typeface.
        assertNotEquals(plain.getTypeface(), won.getTypeface());
        AppCustomFontTextView missing = new AppCustomFontTextView(over, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.customFont, "missing.ttf").build());
        assertEquals(plain.getTypeface(), missing.getTypeface());
    }

    @Test
    public void refusedPermissionsCloseHome() {
        HomeClass home = home();
        // Two results are passed below, so this takes home's list to hold two permissions.
        String[] both = home.permissionList.toArray(new String[0]);
        int ok = PackageManager.PERMISSION_GRANTED, no = PackageManager.PERMISSION_DENIED;
        // Two grants keep home open; one refusal among them, a partial grant, finishes it.
        home.onRequestPermissionsResult(7, both, new int[]{ok, ok});
        assertFalse(home.isFinishing());
        home.onRequestPermissionsResult(7, both, new int[]{ok, no});
        assertTrue(home.isFinishing());
    }
}
