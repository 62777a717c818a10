/*
 * Drives the quiz game under Robolectric from the splash through home and the language screen to
 * GamePlayClass, then taps views and advances the paused main-looper clock to check timings,
 * option backgrounds, dialogs, prizes and the stored score. Screens pass control only through
 * started intents, so each helper opens a screen after the previous one has started it, and a
 * screen's intent is read once, because `started` removes it from the queue. State shared across
 * steps lives in the "MyPref" preferences and in the latest shown dialog. `game` marks the
 * lifeline guide as seen, so most tests begin on question 1; tests needing the guide or lifecycle
 * control build the game themselves.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.GameOverClass;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.GamePlayClass;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.HomeClass;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.LanuageClass;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.AudienceDialogFragment;
import unnamed.SoundSettings;

/** The quiz game, started from the language screen as the app does. */
public class GameTest extends AppTest {

    @Before
    public void newProcess() {
        // View animations run on the clock instead of jumping it ahead, so game times stay exact.
        ShadowChoreographer.setPaused(true);
    }

    /** Runs the clock in short steps, so tasks posted during a view animation keep their times. */
    static void pass(long millis) {
        // Steps are at most 50 ms: pass(130) idles 50, 50, then 30 ms, and pass(0) idles nothing.
        for (long step; millis > 0; millis -= step) {
            idle(step = Math.min(50, millis));
        }
    }

    /** Splash, home, play: the language screen. */
    static LanuageClass languages() {
        // The splash's started intent is taken to name HomeClass; if it named another screen, this
        // assignment would throw ClassCastException.
        HomeClass home = open(started(startApp()));
        home.findViewById(R.id.home_play_btn).performClick();
        // Gives whatever the click posts 100 ms of clock, so it has run before the started intent
        // is read.
        pass(100);
        return open(started(home));
    }

    /** The game the language button starts, after a first game (no lifeline guide). */
    static GamePlayClass game(int language) {
        // The value is stored as the string "true", the same form lifelineGuideOnlyInFirstGame
        // reads back after a first game; apply updates the in-memory preferences at once.
        app().getSharedPreferences("MyPref", 0).edit().putString("lifeline_shown", "true").apply();
        return tapLanguage(languages(), language);
    }

    /**
     * language is the id of a button on the language screen, such as R.id.Hindi or R.id.English.
     */
    static GamePlayClass tapLanguage(LanuageClass languages, int language) {
        languages.findViewById(language).performClick();
        pass(100);
        return open(started(languages));
    }

    /** The game as tapLanguage starts it, under a controller that can pause, resume and destroy it. */
    static ActivityController<GamePlayClass> controlledGame() {
        // Unlike game, this leaves lifeline_shown alone, so callers set it first, and the game is
        // built straight from the intent without the 100 ms wait.
        LanuageClass languages = languages();
        languages.findViewById(R.id.Hindi).performClick();
        return Robolectric.buildActivity(GamePlayClass.class, started(languages)).setup();
    }

    static LinearLayout bg(GamePlayClass g, int option) {
        // Options are 1-based like correctAnswer: option 1 maps to index 0, answerOneBg; anything
        // outside 1 to 4 throws ArrayIndexOutOfBoundsException.
        return new LinearLayout[]{g.answerOneBg, g.answerTwoBg, g.answerThreeBg, g.answerFourBg}[option - 1];
    }

    static TextView text(GamePlayClass g, int option) {
        return new TextView[]{g.answerOneText, g.answerTwoText, g.answerThreeText, g.answerFourText}[option - 1];
    }

    static int drawable(View v) {
        // Reads the resource id the background was created from, which the tests compare with
        // R.drawable ids to tell an option's state.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    static Dialog dialog() {
        // The latest dialog of any screen, possibly already dismissed, which is why tests check
        // isShowing when that matters.
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(int id) {
        // Throws if the latest dialog has no TextView with this id.
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    static int score() {
        // Returns 0 both for a stored 0 and for no key; quitOnFirstQuestionPaysNothing uses
        // contains to tell these apart.
        return app().getSharedPreferences("MyPref", 0).getInt("score", 0);
    }

    /** Answers right and continues from the prize pyramid to the next question's options. */
    static void win(GamePlayClass g) {
        // 2000 ms lets the fourth option appear and answering start (800 + 400 + 800 ms, as
        // questionShowsOptionsThenCountsDown traces), 4100 ms covers the 1 s reveal and the
        // pyramid's appearance, and 500 ms brings up the next question.
        pass(2000);
        bg(g, g.correctAnswer).performClick();
        pass(4100);
        dialog().findViewById(R.id.pyramid_tap_continue).performClick();
        pass(500);
    }

    /** The shipped row with this question text: its four options and answer, or null. */
    static String[] row(String db, String table, String question) {
        // A separate read-only connection to the database file the game reads from, closed in
        // finally whether or not a row is found.
        SQLiteDatabase d = SQLiteDatabase.openDatabase(app().getDatabasePath(db).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The table name is joined into the SQL because identifiers cannot be bound; only the
        // question text is a bound parameter.
        try (Cursor c = d.rawQuery("SELECT OptionA, OptionB, OptionC, OptionD, Answer FROM " + table + " WHERE QuestionName = ?", new String[]{question})) {
            // Only the first matching row is returned; index 4 holds the answer as text, such as
            // "2" for the second option.
            return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)} : null;
        } finally {
            d.close();
        }
    }

    @Test
    public void lifelineGuideOnlyInFirstGame() {
        // lifeline_shown is not preset here, so this is a first game and the guide dialog appears
        // with currentQuestion still 0.
        LanuageClass languages = languages();
        GamePlayClass g = tapLanguage(languages, R.id.Hindi);
        pass(100);
        assertEquals(0, g.currentQuestion);
        assertEquals("true", g.getSharedPreferences("MyPref", 0).getString("lifeline_shown", ""));
        dialog().findViewById(R.id.lifeline_popup_ok).performClick();
        assertFalse(dialog().isShowing());
        // Pressing OK is what starts question 1.
        assertEquals(1, g.currentQuestion);
        assertTrue(g.questionText.getText().toString().startsWith("1. "));

        // Back from the game starts the language screen; opening it and tapping Hindi again gives
        // a second game with no fragment tagged "dialog".
        g.onBackPressed();
        GamePlayClass later = tapLanguage(open(started(g)), R.id.Hindi);
        assertNull(later.getFragmentManager().findFragmentByTag("dialog"));
        assertEquals(1, later.currentQuestion);
    }

    @Test
    public void backOnLifelineGuideStartsTheGame() {
        // Same first-game start, but the guide is closed with the dialog's back action instead of
        // its OK button.
        GamePlayClass g = tapLanguage(languages(), R.id.Hindi);
        pass(100);
        dialog().onBackPressed();
        pass(2000);
        assertFalse(dialog().isShowing());
        assertTrue(g.questionText.getText().toString().startsWith("1. "));
        // After 2 s the first question is up and a countdown exists, as with OK.
        assertNotNull(g.countDownTimer);
    }

    @Test
    public void questionShowsOptionsThenCountsDown() {
        GamePlayClass g = game(R.id.Hindi);
        String shown = g.questionText.getText().toString();
        assertTrue(shown.startsWith("1. "));
        // substring(3) strips the "1. " prefix, which is three characters, so the text matches
        // QuestionName exactly.
        String[] row = row(SoundSettings.HINDI_DATABASE_NAME, "HindiQuestion", shown.substring(3));
        for (int i = 1; i <= 4; i++) {
            assertEquals(row[i - 1], text(g, i).getText().toString());
            assertEquals(View.GONE, text(g, i).getVisibility());
        }
        assertEquals(Integer.parseInt(row[4]), g.correctAnswer);
        assertEquals("45", g.timerButton.getText().toString());
        // Options appear one by one: the first by 800 ms, the second by 1200 ms, the fourth by
        // 2000 ms, and taps count only once the fourth is shown.
        pass(800);
        assertEquals(View.VISIBLE, g.answerOneText.getVisibility());
        assertEquals(View.GONE, g.answerTwoText.getVisibility());
        pass(400);
        assertEquals(View.VISIBLE, g.answerTwoText.getVisibility());
        assertEquals(View.GONE, g.answerThreeText.getVisibility());
        assertFalse(g.answering);
        pass(800);
        assertEquals(View.VISIBLE, g.answerFourText.getVisibility());
        assertTrue(g.answering);
        assertTrue(g.bgMusic.isPlaying());
        // Five seconds after the options are complete the timer shows 41, down from 45.
        pass(5000);
        assertEquals("41", g.timerButton.getText().toString());
    }

    @Test
    public void rightAnswerShowsPyramidThenNextPrize() {
        GamePlayClass g = game(R.id.Hindi);
        pass(2000);
        bg(g, g.correctAnswer).performClick();
        // The tapped option first shows the "chosen" background, and only after 1 s the "correct"
        // one.
        assertEquals(R.drawable.ic_game_choose_ans, drawable(bg(g, g.correctAnswer)));
        pass(1000);
        assertEquals(R.drawable.ic_game_correct_ans, drawable(bg(g, g.correctAnswer)));
        pass(3100);
        LinearLayout pyramid = dialog().findViewById(R.id.pyramid_linear_layout);
        // The pyramid has 16 rows, one per question; the highlight starts on child 0 and moves to
        // child 1 after 700 ms.
        assertEquals(16, pyramid.getChildCount());
        assertEquals(R.drawable.ic_game_correct_ans, drawable(pyramid.getChildAt(0)));
        pass(700);
        assertEquals(R.drawable.ic_game_answer_bg, drawable(pyramid.getChildAt(0)));
        assertEquals(R.drawable.ic_game_correct_ans, drawable(pyramid.getChildAt(1)));
        dialog().findViewById(R.id.pyramid_tap_continue).performClick();
        pass(500);
        assertEquals(2, g.currentQuestion);
        assertTrue(g.questionText.getText().toString().startsWith("2. "));
        // The amount button now shows the second prize, ₹2,000.
        assertEquals("\u20B92,000", g.amountButton.getText().toString());
    }

    @Test
    public void wrongAnswerOffersSecondChanceThatLeadsHome() {
        GamePlayClass g = game(R.id.Hindi);
        pass(2000);
        // wrong = right % 4 + 1 is always a different option within 1 to 4: right 4 gives 1, right
        // 2 gives 3.
        int right = g.correctAnswer, wrong = right % 4 + 1;
        bg(g, wrong).performClick();
        assertEquals(R.drawable.ic_game_choose_ans, drawable(bg(g, wrong)));
        pass(1000);
        assertEquals(R.drawable.ic_game_wrong_ans, drawable(bg(g, wrong)));
        // A wrong tap also reveals the right option.
        assertEquals(R.drawable.ic_game_correct_ans, drawable(bg(g, right)));
        assertTrue(g.wrongAnswerSound.isPlaying());
        pass(2600);
        assertEquals("Thank you For Play Do you want to Play again", dialogText(R.id.video_ad_title_text));
        // No starts HomeClass; started removes that intent, so the check after Yes sees a new one
        // and also that the game finishes.
        dialog().findViewById(R.id.video_ad_btn_no).performClick();
        assertEquals(HomeClass.class.getName(), started(g).getComponent().getClassName());
        dialog().findViewById(R.id.video_ad_btn_yes).performClick();
        assertTrue(g.isFinishing());
        assertEquals(HomeClass.class.getName(), started(g).getComponent().getClassName());
    }

    @Test
    public void timeOutShowsRightAnswerThenSecondChance() {
        GamePlayClass g = game(R.id.Hindi);
        // 45900 ms after the options appear, the right option is still plain; 100 ms later the
        // time-out has marked it correct.
        pass(2000 + 45900);
        assertEquals(R.drawable.ic_game_ans_bg, drawable(bg(g, g.correctAnswer)));
        pass(100);
        assertEquals(R.drawable.ic_game_correct_ans, drawable(bg(g, g.correctAnswer)));
        pass(2600);
        assertEquals("Thank you For Play Do you want to Play again", dialogText(R.id.video_ad_title_text));
    }

    @Test
    public void noAnswerTakenAfterTimeOut() {
        GamePlayClass g = game(R.id.Hindi);
        // At 46 s the time-out has already passed, so the tap changes nothing and the
        // second-chance dialog still comes.
        pass(2000 + 46000);
        bg(g, g.correctAnswer).performClick();
        assertEquals(R.drawable.ic_game_correct_ans, drawable(bg(g, g.correctAnswer)));
        pass(4100);
        assertEquals("Thank you For Play Do you want to Play again", dialogText(R.id.video_ad_title_text));
    }

    @Test
    public void noAnswerOrTimeOutAfterSkip() {
        GamePlayClass g = game(R.id.Hindi);
        pass(2000 + 44000); // the skip's 3 s outlast the 2 s left on the timer
        // Same wrong-option formula as above, e.g. correct 3 gives 4.
        int wrong = g.correctAnswer % 4 + 1;
        g.lifeline5.performClick();
        bg(g, wrong).performClick();
        assertEquals(R.drawable.ic_game_ans_bg, drawable(bg(g, wrong)));
        // 3001 ms passes the skip; the further 2000 ms passes where the old timer would have run
        // out, yet no time-out dialog appears and answering stays on.
        pass(3001 + 2000);
        assertTrue(g.answering);
        assertNull(g.getFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void eachLifelineOnce() {
        GamePlayClass g = game(R.id.Hindi);
        pass(2000);
        int right = g.correctAnswer;
        // The audience poll stops the countdown (the field is nulled) and shows a fragment tagged
        // "dialog".
        g.lifeline1.performClick();
        pass(100);
        assertNull(g.countDownTimer);
        assertEquals(View.VISIBLE, g.lifeline1Cancel.getVisibility());
        AudienceDialogFragment poll = (AudienceDialogFragment) g.getFragmentManager().findFragmentByTag("dialog");
        pass(3000);
        // Each of the four bars shows a share from 0 to firstPercent, the shares total 100, and
        // the right option's bar holds exactly firstPercent.
        int sum = 0;
        for (int id : new int[]{R.id.audience_bar1_text, R.id.audience_bar2_text, R.id.audience_bar3_text, R.id.audience_bar4_text}) {
            int share = Integer.parseInt(dialogText(id).replace(" %", ""));
            assertTrue(share >= 0 && share <= poll.firstPercent);
            sum += share;
        }
        assertEquals(100, sum);
        assertEquals(poll.firstPercent + " %", dialogText(new int[]{R.id.audience_bar1_text, R.id.audience_bar2_text,
                R.id.audience_bar3_text, R.id.audience_bar4_text}[right - 1]));
        // Snapshot taken while the poll is up; after it closes at 1500 ms the resumed countdown
        // lowers timeLeftMillis.
        long left = g.timeLeftMillis;
        pass(1500);
        assertFalse(poll.dialog.isShowing());
        pass(2000);
        assertTrue(g.timeLeftMillis < left);

        // Fifty-fifty hides exactly two options with INVISIBLE and never the right one.
        g.lifeline2.performClick();
        int hidden = 0;
        for (int i = 1; i <= 4; i++) {
            hidden += text(g, i).getVisibility() == View.INVISIBLE ? 1 : 0;
        }
        assertEquals(2, hidden);
        assertEquals(View.VISIBLE, text(g, right).getVisibility());

        g.lifeline3.performClick();
        pass(100);
        assertNull(g.countDownTimer);
        // The expert names the right option by letter: right 3 gives "C. " and that option's text.
        assertEquals("I am absolutely sure the answer is \n\n" + "ABCD".charAt(right - 1) + ". " + text(g, right).getText(),
                dialogText(R.id.expert_text));
        dialog().findViewById(R.id.expert_btn_close).performClick();
        assertNotNull(g.countDownTimer);

        // The skip marks the right option at once and after 3001 ms loads a fresh question 1 at
        // ₹1,000 with 45 s.
        g.lifeline5.performClick();
        assertEquals(R.drawable.ic_game_correct_ans, drawable(bg(g, right)));
        pass(3001);
        assertEquals(1, g.currentQuestion);
        assertEquals("\u20B91,000", g.amountButton.getText().toString());
        assertEquals("45", g.timerButton.getText().toString());
        assertTrue(g.questionText.getText().toString().startsWith("1. "));
        assertEquals(View.GONE, g.answerOneText.getVisibility());
        // Each used lifeline is gone, so none can be used twice.
        for (View used : new View[]{g.lifeline1, g.lifeline2, g.lifeline3, g.lifeline5}) {
            assertEquals(View.GONE, used.getVisibility());
        }
    }

    @Test
    public void quitPaysLastWonPrize() {
        GamePlayClass g = game(R.id.Hindi);
        // One win moves to question 2, so quitting pays the ₹1,000 already won.
        win(g);
        pass(2000);
        g.findViewById(R.id.game_quit_img).performClick();
        pass(100);
        assertTrue(dialogText(R.id.quit_title_text).endsWith("Your winnings will be: \n\n \u20B9 1,000"));
        dialog().findViewById(R.id.quit_btn_yes).performClick();
        Intent over = started(g);
        assertEquals(GameOverClass.class.getName(), over.getComponent().getClassName());
        // The same amount goes to GameOverClass as the "amount" extra and to the stored score as
        // an int.
        assertEquals("\u20B9 1,000", over.getStringExtra("amount"));
        assertEquals(1000, score());
        assertTrue(g.isFinishing());
    }

    @Test
    public void allSixteenWinSevenCrore() {
        GamePlayClass g = game(R.id.Hindi);
        // Questions 1 to 5 start at 45 s and 6 to 16 at 60 s; fifteen wins lead to question 16,
        // answered without the pyramid step.
        for (int q = 1; q <= 16; q++) {
            assertEquals(q, g.currentQuestion);
            assertEquals(q <= 5 ? "45" : "60", g.timerButton.getText().toString());
            if (q < 16) {
                win(g);
            }
        }
        pass(2000);
        bg(g, g.correctAnswer).performClick();
        pass(4100);
        Intent over = started(g);
        assertEquals(GameOverClass.class.getName(), over.getComponent().getClassName());
        assertEquals("\u20B9 7 CRORE", over.getStringExtra("amount"));
        // The top prize is stored as 70000000, shown as ₹ 7 CRORE.
        assertEquals(70000000, score());
    }

    @Test
    public void amountButtonShowsLevelAndResumes() {
        GamePlayClass g = game(R.id.Hindi);
        win(g);
        // Five seconds into question 2's countdown, the amount button pauses it.
        pass(2000 + 3000);
        g.amountButton.performClick();
        pass(100);
        assertNull(g.countDownTimer);
        long left = g.timeLeftMillis;
        LinearLayout pyramid = dialog().findViewById(R.id.pyramid_linear_layout);
        assertEquals(R.drawable.ic_game_correct_ans, drawable(pyramid.getChildAt(1)));
        pass(5000);
        // timeLeftMillis stays frozen while the pyramid shows.
        assertEquals(left, g.timeLeftMillis);
        dialog().findViewById(R.id.pyramid_tap_continue).performClick();
        pass(2000);
        assertEquals(2, g.currentQuestion);
        // After continuing, exactly 2000 ms is taken off, exact because the paused choreographer
        // and 50 ms steps keep the countdown on the test clock.
        assertEquals(left - 2000, g.timeLeftMillis);
    }

    @Test
    public void leavingStopsTimerComingBackResumesClosingReleasesSounds() {
        app().getSharedPreferences("MyPref", 0).edit().putString("lifeline_shown", "true").apply();
        ActivityController<GamePlayClass> c = controlledGame();
        GamePlayClass g = c.get();
        pass(2000 + 5000);
        long left = g.timeLeftMillis;
        // Pausing the activity drops the countdown and keeps the remaining time through 20 s in
        // the background.
        c.pause();
        pass(20000);
        assertNull(g.countDownTimer);
        assertEquals(left, g.timeLeftMillis);
        c.resume();
        pass(3000);
        assertEquals(left - 3000, g.timeLeftMillis);
        // Destroying releases all seven players, each in Robolectric's END state.
        c.pause().stop().destroy();
        for (MediaPlayer sound : new MediaPlayer[]{g.bgMusic, g.beforeSound, g.rightAnswerSound, g.wrongAnswerSound,
                g.fiftyFiftySound, g.buttonPressSound, g.lifelineSound}) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        }
    }

    @Test
    public void comingBackUnderThePyramidKeepsTheGame() {
        app().getSharedPreferences("MyPref", 0).edit().putString("lifeline_shown", "true").apply();
        ActivityController<GamePlayClass> c = controlledGame();
        GamePlayClass g = c.get();
        pass(2000);
        bg(g, g.correctAnswer).performClick();
        pass(4100);
        // Pausing and resuming under the pyramid must not restart a countdown, and continuing
        // still reaches question 2.
        c.pause().resume();
        pass(3000);
        assertNull(g.countDownTimer);
        dialog().findViewById(R.id.pyramid_tap_continue).performClick();
        pass(500);
        assertEquals(2, g.currentQuestion);
    }

    @Test
    public void soundOffNoMusicAfterComingBack() {
        app().getSharedPreferences("MyPref", 0).edit().putString("sound_on", "false").putString("lifeline_shown", "true").apply();
        ActivityController<GamePlayClass> c = controlledGame();
        pass(2000);
        c.pause().resume();
        // With sound off, resuming restarts the countdown but not the music.
        assertNotNull(c.get().countDownTimer);
        assertFalse(c.get().bgMusic.isPlaying());
    }

    @Test
    public void englishGameWithCurrentAffairs() {
        // Clearing the log makes the "rNo = " entries line up with questions, starting from
        // question 3.
        ShadowLog.clear();
        GamePlayClass g = game(R.id.English);
        boolean currentAffairs = false;
        for (int q = 1; q <= 16 && !currentAffairs; q++) {
            String shown = g.questionText.getText().toString();
            // indexOf(". ") + 2 strips a number prefix of any width, such as "10. ", which is four
            // characters.
            String[] row = row(SoundSettings.ENGLISH_DATABASE_NAME, "EnglishQuestion", shown.substring(shown.indexOf(". ") + 2));
            // The test counts a log under tag "rNo = " whose message starts with "1" as a
            // current-affairs pick; entry q - 3 belongs to question q.
            currentAffairs = q >= 3 && ShadowLog.getLogsForTag("rNo = ").get(q - 3).msg.startsWith("1");
            for (int i = 1; i <= 4; i++) {
                assertEquals(row[i - 1], text(g, i).getText().toString());
            }
            assertEquals(Integer.parseInt(row[4]), g.correctAnswer);
            win(g);
        }
        assertTrue(currentAffairs);
    }

    @Test
    public void tapsCountOnlyWhileAnswering() {
        GamePlayClass g = game(R.id.Hindi);
        // At 1200 ms only two options show, so the tap on option one is ignored.
        pass(1200);
        g.answerOneBg.performClick();
        assertEquals(R.drawable.ic_game_ans_bg, drawable(g.answerOneBg));
        pass(800);
        int right = g.correctAnswer, wrong = right % 4 + 1;
        // Once answering, only the first tap counts; the second stays plain.
        bg(g, right).performClick();
        bg(g, wrong).performClick();
        pass(1000);
        assertEquals(R.drawable.ic_game_ans_bg, drawable(bg(g, wrong)));
        assertEquals(R.drawable.ic_game_correct_ans, drawable(bg(g, right)));
    }

    @Test
    public void quitOnFirstQuestionPaysNothing() {
        GamePlayClass g = game(R.id.Hindi);
        pass(2000);
        g.findViewById(R.id.game_quit_img).performClick();
        pass(100);
        // The quit text has two spaces before 0, while the amount extra has one.
        assertTrue(dialogText(R.id.quit_title_text).endsWith("\u20B9  0"));
        dialog().findViewById(R.id.quit_btn_yes).performClick();
        assertEquals("\u20B9 0", started(g).getStringExtra("amount"));
        // Nothing is written to the score key when the prize is 0.
        assertFalse(g.getSharedPreferences("MyPref", 0).contains("score"));
    }

    @Test
    public void quitNoKeepsPlaying() {
        GamePlayClass g = game(R.id.Hindi);
        pass(2000);
        g.findViewById(R.id.game_quit_img).performClick();
        pass(100);
        // No closes the dialog, starts nothing and leaves answering on.
        dialog().findViewById(R.id.quit_btn_no).performClick();
        assertFalse(dialog().isShowing());
        assertNull(started(g));
        bg(g, g.correctAnswer).performClick();
        pass(1000);
        assertEquals(R.drawable.ic_game_correct_ans, drawable(bg(g, g.correctAnswer)));
    }

    @Test
    public void soundOffPlaysNoMusicOrWrongSound() {
        app().getSharedPreferences("MyPref", 0).edit().putString("sound_on", "false").apply();
        GamePlayClass g = game(R.id.Hindi);
        pass(2000);
        assertFalse(g.bgMusic.isPlaying());
        int wrong = g.correctAnswer % 4 + 1;
        bg(g, wrong).performClick();
        pass(1000);
        // With sound off the wrong answer is still shown but not played.
        assertEquals(R.drawable.ic_game_wrong_ans, drawable(bg(g, wrong)));
        assertFalse(g.wrongAnswerSound.isPlaying());
    }

    @Test
    public void databaseAlreadyAtItsPathIsKept() {
        File file = app().getDatabasePath(SoundSettings.HINDI_DATABASE_NAME);
        // The databases folder may not exist on a fresh install, so it is made before the file is
        // created.
        file.getParentFile().mkdirs();
        SQLiteDatabase d = SQLiteDatabase.openOrCreateDatabase(file, null);
        d.execSQL("CREATE TABLE HindiQuestion (QuestionName, OptionA, OptionB, OptionC, OptionD, Answer)");
        d.execSQL("INSERT INTO HindiQuestion VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{"भारत का राष्ट्रीय पशु कौन सा है?", "शेर", "बाघ", "हाथी", "गाय", "2"});
        d.close();
        // The game uses this one-row table from the file at its path instead of the shipped
        // question set.
        GamePlayClass g = game(R.id.Hindi);
        assertEquals("1. भारत का राष्ट्रीय पशु कौन सा है?", g.questionText.getText().toString());
        assertEquals(2, g.correctAnswer);
    }

    @Test
    public void withAdmobLifelineWaitsForInterstitialStep() {
        // Setting the flag through AppPrefs; fifty-fifty still applies within 100 ms.
        pref("ADMOB_ADS_ON", "true");
        GamePlayClass g = game(R.id.Hindi);
        pass(2000);
        g.lifeline2.performClick();
        pass(100);
        assertEquals(View.GONE, g.lifeline2.getVisibility());
        assertEquals(View.VISIBLE, text(g, g.correctAnswer).getVisibility());
    }
}
