/*
 * Runs one round of a quiz game modelled on a prize ladder. The game loads its questions from a
 * database chosen by the intent's language, shows one question at a time with four options and a
 * countdown, and ends in GameOverClass with the winnings, which are also added to a stored score.
 * Questions are loaded by nextQuestion, a tap goes through handleAnswer, and advanceAfterDelay
 * moves to the next question, the prize pyramid or the final screen. All dialogs are added under
 * the tag "dialog", and their callbacks restart the timer from timeLeftMillis. The shared fields
 * currentQuestion, correctAnswer, answering, pausedForPopup and countDownTimer carry the state
 * between these steps.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SplashScreenActivity;

import unnamed.AdmobAds;
import unnamed.AnimateOptionsRunnable;
import unnamed.AudienceDialogFragment;
import unnamed.BaseActivity;
import unnamed.CurrentAffairsQuestion;
import unnamed.ContextCompat;
import unnamed.DelayedAnswerRunnable;
import unnamed.DialogTransaction;
import unnamed.EnglishQuizDatabase;
import unnamed.ExpertLifelineDialogFragment;
import unnamed.LifelinePopUpDialog;
import unnamed.AppPrefs;
import unnamed.Question;
import unnamed.QuestionDatabase;
import unnamed.QuitGameDialogFragment;
import unnamed.QuizDatabaseHelper;
import unnamed.QurekaAds;
import unnamed.RsPyramidDialogFragment;
import unnamed.SoundSettings;
import unnamed.VideoAdRewardDialog;

/**
 * Game screen activity that also listens to every dialog it opens: the audience, prize pyramid,
 * first-run lifeline, second-chance, quit and expert dialogs. Each callback either restarts the
 * paused countdown, loads the next question or ends the game.
 */
public class GamePlayClass extends BaseActivity implements
        View.OnClickListener,
        AudienceDialogFragment.AudienceCompleteListener,
        RsPyramidDialogFragment.RsPyramidCompleteListener,
        LifelinePopUpDialog.LifelinePopUpListener,
        VideoAdRewardDialog.OnVideoAdRewardListener,
        QuitGameDialogFragment.QuitGameListener,
        ExpertLifelineDialogFragment.ExpertLifeLineListener {

    /**
     * Only assigned when the language extra is "hindi"; it then supplies questionPool, the source
     * for questions 1 and 2.
     */
    public QuestionDatabase hindiDatabase;
    public TextView questionText;
    /**
     * Each option has a background layout, which is the tap target and is recoloured for chosen
     * and correct answers, plus an answer text and a letter label. Options 1 to 4 here match the
     * numbering of correctAnswer.
     */
    public LinearLayout answerOneBg;
    public TextView answerOneText;
    public TextView optionAText;
    public LinearLayout answerTwoBg;
    public TextView answerTwoText;
    public TextView optionBText;
    public LinearLayout answerThreeBg;
    public TextView answerThreeText;
    public TextView optionCText;
    public LinearLayout answerFourBg;
    public TextView answerFourText;
    public TextView optionDText;
    /**
     * amountButton shows the prize for the current question and opens the pyramid, and timerButton
     * shows the seconds left.
     */
    public Button amountButton, timerButton;
    /**
     * Lifelines 1, 2, 3 and 5 have cases in onClick. Each one used is set to GONE and its matching
     * cancel image is shown, so it cannot be tapped again in this round.
     */
    public ImageView lifeline1, lifeline2, lifeline3, lifeline4, lifeline5;
    /**
     * General question source for the Hindi game, which provides both questions and
     * currentAffairsQuestions.
     */
    public QuizDatabaseHelper database;
    /**
     * questions feeds question 3 onward when the coin flip in nextQuestion gives 0. questionPool
     * feeds questions 1 and 2 only. currentAffairsQuestions feeds question 3 onward when the flip
     * gives 1. In the English game, questions and questionPool come from the same database call.
     */
    public List<Question> questions;
    public List<Question> questionPool;
    public List<CurrentAffairsQuestion> currentAffairsQuestions;
    /**
     * Number from 1 to 4 of the right option for the question on screen, set by nextQuestion and
     * read by the lifelines, highlightCorrect and the timer's time-out.
     */
    public int correctAnswer;
    /**
     * Null whenever no countdown runs; every stop path cancels it and sets it back to null, and
     * several restart paths only call startTimer while it is null.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * currentQuestion is 0 before the first nextQuestion and 1-based afterwards; it indexes the
     * prize arrays as currentQuestion - 1 (current prize) or currentQuestion - 2 (last prize won).
     */
    public int currentQuestion = 0, questionSeconds = 30;
    /**
     * Gate for every option, quit, pyramid and lifeline tap; handleAnswer, nextQuestion and
     * highlightCorrect clear it so a second tap on the same question is ignored.
     */
    public boolean answering = false;
    public Animation fadeInAnimation;
    /**
     * Holds the amount shown in the quit dialog's message.
     */
    public String winningsText;
    /**
     * Index into whichever list nextQuestion drew the current question from.
     */
    public int randomIndex;

    // ── Pause/resume ──────────────────────────────────────────────────────────
    // pausedForPopup: true while the timer is stopped for a dialog or the background; the timer restarts when it clears
    // resumed: true when the activity is in the foreground (between onResume and onPause)
    public boolean pausedForPopup = false, resumed = false;

    // ── Flow control ──────────────────────────────────────────────────────────
    // skipIncrement: when true, nextQuestion() re-uses the same question number (used by Lifeline 5)
    public boolean skipIncrement = false;

    /**
     * Milliseconds left on the current countdown; onTick keeps it current so a paused timer
     * restarts where it stopped, and answer, time-out, quit and stop paths reset it to 0.
     */
    public long timeLeftMillis = 0;
    /**
     * Crossed-out images shown in place of a lifeline once it has been used; lifeline4's cancel
     * image is only a local in onCreate.
     */
    public ImageView lifeline1Cancel;
    public ImageView lifeline2Cancel;
    public ImageView lifeline3Cancel;
    public ImageView lifeline5Cancel;

    // ── Game difficulty configuration ─────────────────────────────────────────
    // First easyLevelCount questions use easySeconds timer; subsequent use hardSeconds.
    // easyLevelCount and checkpointLevel are the levels whose winnings are kept as guaranteed minimums.
    public int easyLevelCount = 5,  easySeconds = 45, checkpointLevel = 10, hardSeconds = 60;

    // specialDelayCode: delay passed to advanceAfterDelay that shows the prize pyramid (or ends the game after the last question)
    public int specialDelayCode = 3000;

    /**
     * Holds the "MyPref" file, which stores the running "score" total and the "lifeline_shown"
     * first-run flag.
     */
    public SharedPreferences preferences;
    /**
     * Amounts added to the stored score, one per question; index i belongs to question i + 1, and
     * each entry must be plain digits for Integer.parseInt in addScore.
     */
    public String[] prizeValues = {
            "1000",       // Q1  → 1K
            "2000",       // Q2  → 2K
            "3000",       // Q3  → 3K
            "5000",       // Q4  → 5K
            "10000",     // Q5  → 10K
            "20000",      // Q6  → 20K
            "40000",      // Q7  → 40K
            "80000",      // Q8  → 80K
            "160000",      // Q9  → 1.6L
            "320000",      // Q10 → 3.2L
            "640000",     // Q11 → 6.4L
            "1250000",     // Q12 → 12.5L
            "2500500",    // Q13 → 25L
            "5000000",    // Q14 → 50L
            "10000000",   // Q15 → 1 Crore
            "70000000"    // Q16 → 7 Crore
    };
    /**
     * Display text matching prizeValues index for index; both arrays have 16 entries, and
     * advanceAfterDelay ends the game once currentQuestion reaches that length.
     */
    public String[] prizeLabels = {
            "1,000", "2,000", "3,000", "5,000", "10,000",
            "20,000", "40,000", "80,000", "160,000", "320,000",
            "640,000", "1,250,000", "2,500,500", "5,000,000", "1 CRORE", "7 CRORE"
    };
    /**
     * Background loop played at volume 0.2; it is paused on answer and in onPause and restarted in
     * onResume.
     */
    public MediaPlayer bgMusic;
    /**
     * Short effect sounds; all but lifelineSound are set to volume 0.1 in onCreate, and all are
     * released in onDestroy.
     */
    public MediaPlayer beforeSound, rightAnswerSound, wrongAnswerSound, fiftyFiftySound, buttonPressSound, lifelineSound;

    /**
     * Adds a prize to the "score" int kept in "MyPref": it reads the stored total (0 if absent),
     * adds the parsed amount and writes it back asynchronously with apply. For example, a stored
     * 5000 plus addScore("20000") becomes 25000. It also reassigns the preferences field to the
     * same file.
     */
    public final void addScore(String score) {
        SharedPreferences sharedPref = getSharedPreferences("MyPref", MODE_PRIVATE);
        preferences = sharedPref;
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("score", sharedPref.getInt("score", 0) + Integer.parseInt(score)).apply();
    }

    /**
     * Starts the given intent only when it is non-null; both callers pass a freshly built
     * GameOverClass intent.
     */
    public static void checkActivity(GamePlayClass activity, Intent intent) {
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Called when the audience dialog closes; it restarts the countdown from the saved remaining
     * time only if a pause is still pending, so nothing happens if the timer has already been
     * restarted elsewhere.
     */
    @Override
    public void onAudienceComplete(String audienceType) {
        if (pausedForPopup) {
            pausedForPopup = false;
            startTimer(timeLeftMillis);
        }
    }

    /**
     * The AdMob flag is checked first, Qureka only when AdMob is off, and both are compared
     * case-insensitively to "true". In every branch LanuageClass is started without finishing this
     * activity.
     */
    @Override
    public void onBackPressed() {
        // Back button shows an ad first when ads are on, then returns to LanuageClass.
        // If ads are off, navigate directly.
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String interstitialId = AppPrefs.getString(this, "INTERSTITIAL_GAMEPLAY", "");
            // LanuageClass is opened from the callback passed to the ad loader, so navigation
            // waits until that callback fires.
            AdmobAds.getInstance().Intertialads_Preloading(this, interstitialId, new AdmobAds.AdCallback() {
                @Override
                public void callbackCall() {
                    Intent exitIntent = new Intent(getApplicationContext(), LanuageClass.class);
                    startActivity(exitIntent);
                }
            });
            return;
        }
        if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
            QurekaAds.Inter_ads_dialog(this, new Intent(getApplicationContext(), LanuageClass.class));
            return;
        }
        startActivity(new Intent(getApplicationContext(), LanuageClass.class));
    }

    @Override
    public void onClick(View clickedView) {
        // Single dispatcher for all interactive UI elements in the game screen.
        int viewId = clickedView.getId();
        switch (viewId) {

            // ── Answer option bubbles ──────────────────────────────────────────
            case R.id.game_ans1_bg: // Option A
                // Ignores the tap while no question is accepting answers, for example during the
                // delay after a previous answer or before the options are shown.
                if (!answering) return;
                answerOneBg.setBackgroundResource(R.drawable.ic_game_choose_ans);
                answerOneText.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                optionAText.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                // Option numbers 1 to 4 passed to handleAnswer use the same numbering as
                // correctAnswer.
                handleAnswer(1);
                break;
            case R.id.game_ans2_bg: // Option B
                if (!answering) return;
                answerTwoBg.setBackgroundResource(R.drawable.ic_game_choose_ans);
                answerTwoText.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                optionBText.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                handleAnswer(2);
                break;
            case R.id.game_ans3_bg: // Option C
                if (!answering) return;
                answerThreeBg.setBackgroundResource(R.drawable.ic_game_choose_ans);
                answerThreeText.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                optionCText.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                handleAnswer(3);
                break;
            case R.id.game_ans4_bg: // Option D
                if (!answering) return;
                answerFourBg.setBackgroundResource(R.drawable.ic_game_choose_ans);
                answerFourText.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                optionDText.setTextColor(ContextCompat.getColor(this, R.color.colorText));
                handleAnswer(4);
                break;

            // ── Quit button → shows quit confirmation dialog ───────────────────
            case R.id.game_quit_img:
                // The quit button has three branches by ad mode. With AdMob the dialog is built
                // inside the ad callback, so answering is checked only when that callback runs.
                // With Qureka the dialog opens at once when answering and loadqureka runs either
                // way. With no ads the dialog opens directly.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstitialId = AppPrefs.getString(this, "INTERSTITIAL_GAMEPLAY", "");
                    AdmobAds.getInstance().Intertialads_Preloading(this, interstitialId, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {

                            if (!answering) return;
                            if (SoundSettings.isSoundOn)
                                buttonPressSound.start();
                            // Setting the flag before the dialog opens tells onResume to keep the
                            // timer stopped while a "dialog" fragment exists.
                            pausedForPopup = true;  // pause timer while dialog is open
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            // Determine the prize label for the "do you want to quit?" message
                            if (currentQuestion == 1)
                                winningsText = " 0";
                            else
                                winningsText = prizeLabels[currentQuestion - 2];

                            // Added under the tag "dialog", which onResume looks up to decide
                            // whether to restart the timer.
                            DialogTransaction quitTx = getSupportFragmentManager().beginTransaction();
                            quitTx.add(
                                    QuitGameDialogFragment.newInstance(
                                            "Do you want to quit the game? \n\n Your winnings will be: \n\n " + SoundSettings.currencySymbl + " " + winningsText,
                                            false),
                                    "dialog");
                            quitTx.commit();

                        }
                    });
                    return;
                }
                if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    if (answering) {
                        if (SoundSettings.isSoundOn)
                            buttonPressSound.start();
                        pausedForPopup = true;  // pause timer while dialog is open
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        // Determine the prize label for the "do you want to quit?" message
                        if (currentQuestion == 1)
                            winningsText = " 0";
                        else
                            winningsText = prizeLabels[currentQuestion - 2];

                        DialogTransaction quitTx = getSupportFragmentManager().beginTransaction();
                        quitTx.add(
                                QuitGameDialogFragment.newInstance(
                                        "Do you want to quit the game? \n\n Your winnings will be: \n\n " + SoundSettings.currencySymbl + " " + winningsText,
                                        false),
                                "dialog");
                        quitTx.commit();
                    }
                    QurekaAds.loadqureka(this);

                } else {
                    if (!answering) return;
                    if (SoundSettings.isSoundOn)
                        buttonPressSound.start();
                    pausedForPopup = true;  // pause timer while dialog is open
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // Determine the prize label for the "do you want to quit?" message
                    if (currentQuestion == 1)
                        winningsText = " 0";
                    else
                        winningsText = prizeLabels[currentQuestion - 2];

                    DialogTransaction quitTx = getSupportFragmentManager().beginTransaction();
                    quitTx.add(
                            QuitGameDialogFragment.newInstance(
                                    "Do you want to quit the game? \n\n Your winnings will be: \n\n " + SoundSettings.currencySymbl + " " + winningsText,
                                    false),
                            "dialog");
                    quitTx.commit();
                }
                break;

            // ── Amount button → shows the prize pyramid dialog ─────────────────
            case R.id.game_rs_img:
                // The pyramid is opened with type "pyramid", so onRsPyramidComplete restarts the
                // countdown instead of loading a new question.
                if (!answering) return;
                if (SoundSettings.isSoundOn)
                    buttonPressSound.start();
                pausedForPopup = true;  // pause timer while dialog is open
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // The screen height and width in pixels are passed to the pyramid dialog along
                // with the current level.
                DisplayMetrics pyramidMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(pyramidMetrics);
                int screenHeight = pyramidMetrics.heightPixels;
                int screenWidth = pyramidMetrics.widthPixels;
                DialogTransaction pyramidTx = getSupportFragmentManager().beginTransaction();
                pyramidTx.add(RsPyramidDialogFragment.newInstance(screenHeight, screenWidth, currentQuestion, "pyramid", false), "dialog");
                pyramidTx.commit();
                break;

            // ── Lifeline 1: Ask the Audience ──────────────────────────────────
            case R.id.lifeline1:
                // Same three-branch ad pattern as the quit button. The audience dialog receives
                // correctAnswer, and onAudienceComplete restarts the countdown when it closes.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstitialId = AppPrefs.getString(this, "INTERSTITIAL_GAMEPLAY", "");
                    AdmobAds.getInstance().Intertialads_Preloading(this, interstitialId, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {

                            if (!answering) return;
                            pausedForPopup = true;
                            if (SoundSettings.isSoundOn && lifelineSound != null)
                                lifelineSound.start();
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            DialogTransaction audienceTx = getSupportFragmentManager().beginTransaction();
                            audienceTx.add(AudienceDialogFragment.newInstance(correctAnswer, false), "dialog");
                            audienceTx.commit();
                            // Swapping the icon for its cancel image is what stops this lifeline
                            // being used twice.
                            lifeline1.setVisibility(View.GONE);
                            lifeline1Cancel.setVisibility(View.VISIBLE);

                        }
                    });
                    return;
                }
                if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    if (answering) {
                        pausedForPopup = true;
                        if (SoundSettings.isSoundOn && lifelineSound != null)
                            lifelineSound.start();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        DialogTransaction audienceTx = getSupportFragmentManager().beginTransaction();
                        audienceTx.add(AudienceDialogFragment.newInstance(correctAnswer, false), "dialog");
                        audienceTx.commit();
                        lifeline1.setVisibility(View.GONE);
                        lifeline1Cancel.setVisibility(View.VISIBLE);
                    }
                    QurekaAds.loadqureka(this);

                } else {
                    if (!answering) return;
                    pausedForPopup = true;
                    if (SoundSettings.isSoundOn && lifelineSound != null)
                        lifelineSound.start();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    DialogTransaction audienceTx = getSupportFragmentManager().beginTransaction();
                    audienceTx.add(AudienceDialogFragment.newInstance(correctAnswer, false), "dialog");
                    audienceTx.commit();
                    lifeline1.setVisibility(View.GONE);
                    lifeline1Cancel.setVisibility(View.VISIBLE);
                }
                break;

            // ── Lifeline 2: 50:50 — hides two wrong options ──────────────────
            case R.id.lifeline2:
                // The 50:50 lifeline does not pause the countdown and opens no dialog.
                // hideTwoWrongOptions also plays the lifeline sound itself, so these branches do
                // not.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstitialId = AppPrefs.getString(this, "INTERSTITIAL_GAMEPLAY", "");
                    AdmobAds.getInstance().Intertialads_Preloading(this, interstitialId, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {

                            if (!answering) return;
                            lifeline2.setVisibility(View.GONE);
                            lifeline2Cancel.setVisibility(View.VISIBLE);
                            hideTwoWrongOptions();

                        }
                    });
                    return;
                }
                if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    if (answering) {
                        lifeline2.setVisibility(View.GONE);
                        lifeline2Cancel.setVisibility(View.VISIBLE);
                        hideTwoWrongOptions();
                    }
                    QurekaAds.loadqureka(this);

                } else {
                    if (!answering) return;
                    lifeline2.setVisibility(View.GONE);
                    lifeline2Cancel.setVisibility(View.VISIBLE);
                    hideTwoWrongOptions();
                }
                break;

            // ── Lifeline 3: Expert Lifeline — announce the correct answer ────
            case R.id.lifeline3:
                // The expert dialog is typed "expert", so when it closes, either
                // onExpertLifeLinePopUp or onPopUpComplete("expert") restarts the countdown.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstitialId = AppPrefs.getString(this, "INTERSTITIAL_GAMEPLAY", "");
                    AdmobAds.getInstance().Intertialads_Preloading(this, interstitialId, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {

                            if (!answering) return;
                            if (SoundSettings.isSoundOn && lifelineSound != null)
                                lifelineSound.start();
                            pausedForPopup = true;
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            lifeline3.setVisibility(View.GONE);
                            lifeline3Cancel.setVisibility(View.VISIBLE);

                            // Reveal the correct answer text based on the correct answer index
                            String textContentLabel;
                            // Builds the revealed answer from the option text already on screen;
                            // any correctAnswer other than 1, 2 or 3 falls through to D.
                            if (correctAnswer == 1) textContentLabel = "A. " + answerOneText.getText();
                            else if (correctAnswer == 2) textContentLabel = "B. " + answerTwoText.getText();
                            else if (correctAnswer == 3) textContentLabel = "C. " + answerThreeText.getText();
                            else textContentLabel = "D. " + answerFourText.getText();
                            DialogTransaction expertTx = getSupportFragmentManager().beginTransaction();
                            expertTx.add(ExpertLifelineDialogFragment.newInstance("I am absolutely sure the answer is \n\n" + textContentLabel, "expert", false), "dialog");
                            expertTx.commit();

                        }
                    });
                    return;
                }
                if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    if (answering) {
                        if (SoundSettings.isSoundOn && lifelineSound != null)
                            lifelineSound.start();
                        pausedForPopup = true;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                        lifeline3.setVisibility(View.GONE);
                        lifeline3Cancel.setVisibility(View.VISIBLE);

                        String textContentLabel;
                        if (correctAnswer == 1) textContentLabel = "A. " + answerOneText.getText();
                        else if (correctAnswer == 2) textContentLabel = "B. " + answerTwoText.getText();
                        else if (correctAnswer == 3) textContentLabel = "C. " + answerThreeText.getText();
                        else textContentLabel = "D. " + answerFourText.getText();
                        DialogTransaction expertTx = getSupportFragmentManager().beginTransaction();
                        expertTx.add(ExpertLifelineDialogFragment.newInstance("I am absolutely sure the answer is \n\n" + textContentLabel, "expert", false), "dialog");
                        expertTx.commit();
                    }
                    QurekaAds.loadqureka(this);

                } else {
                    if (!answering) return;
                    if (SoundSettings.isSoundOn && lifelineSound != null)
                        lifelineSound.start();
                    pausedForPopup = true;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    lifeline3.setVisibility(View.GONE);
                    lifeline3Cancel.setVisibility(View.VISIBLE);

                    String textContentLabel;
                    if (correctAnswer == 1) textContentLabel = "A. " + answerOneText.getText();
                    else if (correctAnswer == 2) textContentLabel = "B. " + answerTwoText.getText();
                    else if (correctAnswer == 3) textContentLabel = "C. " + answerThreeText.getText();
                    else textContentLabel = "D. " + answerFourText.getText();
                    DialogTransaction expertTx = getSupportFragmentManager().beginTransaction();
                    expertTx.add(ExpertLifelineDialogFragment.newInstance("I am absolutely sure the answer is \n\n" + textContentLabel, "expert", false), "dialog");
                    expertTx.commit();
                }
                break;

            // ── Lifeline 5: Skip Question — auto-correct and advance ──────────
            case R.id.lifeline5:
                // Skips the question by marking it answered correctly: highlightCorrect stops the
                // timer and answering, and skipIncrement makes the next nextQuestion keep the same
                // number. On question 7, for example, a fresh question numbered 7 with the same
                // prize is shown.
                if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
                    String interstitialId = AppPrefs.getString(this, "INTERSTITIAL_GAMEPLAY", "");
                    AdmobAds.getInstance().Intertialads_Preloading(this, interstitialId, new AdmobAds.AdCallback() {
                        @Override
                        public void callbackCall() {

                            if (!answering) return;
                            if (SoundSettings.isSoundOn && lifelineSound != null)
                                lifelineSound.start();
                            lifeline5.setVisibility(View.GONE);
                            lifeline5Cancel.setVisibility(View.VISIBLE);
                            skipIncrement = true;
                            highlightCorrect(correctAnswer);
                            // 3001 differs from specialDelayCode (3000), so advanceAfterDelay
                            // loads the next question after about 3 seconds without showing the
                            // prize pyramid.
                            advanceAfterDelay(3001);

                        }
                    });
                    return;
                }
                if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {
                    if (answering) {
                        if (SoundSettings.isSoundOn && lifelineSound != null)
                            lifelineSound.start();
                        lifeline5.setVisibility(View.GONE);
                        lifeline5Cancel.setVisibility(View.VISIBLE);
                        skipIncrement = true;
                        highlightCorrect(correctAnswer);
                        advanceAfterDelay(3001);
                    }
                    QurekaAds.loadqureka(this);

                } else {
                    if (!answering) return;
                    if (SoundSettings.isSoundOn && lifelineSound != null)
                        lifelineSound.start();
                    lifeline5.setVisibility(View.GONE);
                    lifeline5Cancel.setVisibility(View.VISIBLE);
                    skipIncrement = true;
                    highlightCorrect(correctAnswer);
                    advanceAfterDelay(3001);
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // onCreate sets up ads, sounds, question lists and views in that order; views must be
        // bound before nextQuestion, which writes to them, is first called.
        setContentView(R.layout.main_game_play);


        // The placeholder receives an AdMob native ad, while the card is shown only for Qureka and
        // hidden for AdMob.
        FrameLayout adPlaceholder = (FrameLayout) this.findViewById(R.id.fl_adplaceholder_small);
        LinearLayout adCard = (LinearLayout) this.findViewById(R.id.ad_card_small);
        // Use a small native ad at the bottom of the game screen
        if (SplashScreenActivity.admob_ads_on.equalsIgnoreCase("true")) {
            String nativeUnitId = AppPrefs.getString(this, "NATIVE_GAMEPLAY", "");
            adCard.setVisibility(View.GONE);
            AdmobAds.Small_Admob_Native(this, adPlaceholder, nativeUnitId);
        } else if (SplashScreenActivity.quereka_ads_on.equalsIgnoreCase("true")) {

            adCard.setVisibility(View.VISIBLE);
            QurekaAds.qureka_small_native_ads(this, adCard);

        }

        // Initialize media players for in-game sounds
        bgMusic = MediaPlayer.create(this, R.raw.game_play);
        if (bgMusic != null) {
            bgMusic.setVolume(0.2f, 0.2f);
        }
        beforeSound = MediaPlayer.create(this, R.raw.before);
        rightAnswerSound = MediaPlayer.create(this, R.raw.right_answer);
        wrongAnswerSound = MediaPlayer.create(this, R.raw.wrong_answer);
        fiftyFiftySound = MediaPlayer.create(this, R.raw.fifty_fifty);
        buttonPressSound = MediaPlayer.create(this, R.raw.button_press);
        lifelineSound = MediaPlayer.create(this, R.raw.lifeline);


        if (beforeSound != null) {
            beforeSound.setVolume(0.1f, 0.1f);
        }
        if (rightAnswerSound != null) {
            rightAnswerSound.setVolume(0.1f, 0.1f);
        }
        if (wrongAnswerSound != null) {
            wrongAnswerSound.setVolume(0.1f, 0.1f);
        }
        if (fiftyFiftySound != null) {
            fiftyFiftySound.setVolume(0.1f, 0.1f);
        }
        if (buttonPressSound != null) {
            buttonPressSound.setVolume(0.1f, 0.1f);
        }

        // Marks the activity as in the foreground before onResume runs.
        resumed = true;

        // Initial value of (30 + 1) * 1000 = 31000 ms; nextQuestion replaces it with the level's
        // own time.
        timeLeftMillis = (questionSeconds + 1) * 1000;
        // Database is selected based on the language passed in the intent
        database = QuizDatabaseHelper.getInstance(this, SoundSettings.DATABASE_NAME);
        // The intent must carry a "language" extra, since getStringExtra returns null when it is
        // absent and the comparison would then throw. Any value other than "hindi", in any case,
        // selects the English database.
        if (getIntent().getStringExtra("language").equalsIgnoreCase("hindi")) {
            hindiDatabase = QuestionDatabase.getInstance(this, SoundSettings.HINDI_DATABASE_NAME);
            questions = database.getAllQuestions();
            questionPool = hindiDatabase.getAllQuestions();
            currentAffairsQuestions = database.getAllCAQuestions();
        } else {
            EnglishQuizDatabase englishDatabase = EnglishQuizDatabase.getInstance(this, SoundSettings.ENGLISH_DATABASE_NAME);
            questions = englishDatabase.getAllQuestionsEnglish();
            questionPool = englishDatabase.getAllQuestionsEnglish();
            currentAffairsQuestions = englishDatabase.getAllCurrentFair();
        }
        fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        // Each list must be non-empty: questions.get(0) below and the nextInt calls in
        // nextQuestion throw on an empty list.
        Log.e("total questions", questions.size() + " - " + questionPool.size() + " - " + currentAffairsQuestions.size());

        questionText = this.findViewById(R.id.game_que_bg);
        // Placeholder text only; nextQuestion overwrites it with a randomly drawn, numbered
        // question.
        questionText.setText(questions.get(0).getQuestion());

        answerOneBg = this.findViewById(R.id.game_ans1_bg);
        answerTwoBg = this.findViewById(R.id.game_ans2_bg);
        answerThreeBg = this.findViewById(R.id.game_ans3_bg);
        answerFourBg = this.findViewById(R.id.game_ans4_bg);
        answerOneBg.setOnClickListener(this);
        answerTwoBg.setOnClickListener(this);
        answerThreeBg.setOnClickListener(this);
        answerFourBg.setOnClickListener(this);

        answerOneText = this.findViewById(R.id.game_ans1_text);
        answerTwoText = this.findViewById(R.id.game_ans2_text);
        answerThreeText = this.findViewById(R.id.game_ans3_text);
        answerFourText = this.findViewById(R.id.game_ans4_text);
        optionAText = this.findViewById(R.id.game_option_a_text);
        optionBText = this.findViewById(R.id.game_option_b_text);
        optionCText = this.findViewById(R.id.game_option_c_text);
        optionDText = this.findViewById(R.id.game_option_d_text);
        timerButton = this.findViewById(R.id.game_timer_icon);

        lifeline1 = this.findViewById(R.id.lifeline1);
        lifeline1Cancel = this.findViewById(R.id.lifeline1_cancel);
        lifeline2 = this.findViewById(R.id.lifeline2);
        lifeline2Cancel = this.findViewById(R.id.lifeline2_cancel);
        lifeline3 = this.findViewById(R.id.lifeline3);
        lifeline3Cancel = this.findViewById(R.id.lifeline3_cancel);
        lifeline4 = this.findViewById(R.id.lifeline4);
        // lifeline4's cancel image is kept only as a local and is never shown.
        ImageView lifeline4Cancel = this.findViewById(R.id.lifeline4_cancel);
        lifeline5 = this.findViewById(R.id.lifeline5);
        lifeline5Cancel = this.findViewById(R.id.lifeline5_cancel);
        lifeline1.setOnClickListener(this);
        lifeline2.setOnClickListener(this);
        lifeline3.setOnClickListener(this);
        lifeline4.setOnClickListener(this);
        lifeline5.setOnClickListener(this);

        // The amount button below opens the pyramid.
        ImageView quitButton = this.findViewById(R.id.game_quit_img);
        quitButton.setOnClickListener(this);
        amountButton = this.findViewById(R.id.game_rs_img);
        amountButton.setOnClickListener(this);

        preferences = getSharedPreferences("MyPref", MODE_PRIVATE);


        // On the first launch the lifeline explanation popup is shown once and the flag is stored
        // as "true". The first question then waits for onLifelinePopUp. On later launches the game
        // starts straight away.
        if (preferences.getString("lifeline_shown", "false").equalsIgnoreCase("false")) {



            preferences.edit().putString("lifeline_shown", "true").apply();
            DialogTransaction lifelinePopupTx = getSupportFragmentManager().beginTransaction();
            lifelinePopupTx.add(LifelinePopUpDialog.newInstance(true), "dialog");
            lifelinePopupTx.commit();
        } else {


            // Play the "before" jingle shortly and load the first question.
            if (SoundSettings.isSoundOn && beforeSound != null) {
                // The jingle starts 400 ms after the first question begins loading.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        beforeSound.start();
                    }
                }, 400L); // 400 ms delay
            }
            nextQuestion();

        }
    }

    @Override
    public void onDestroy() {
        Log.e("game ", "destroy");
        if (bgMusic != null) {
            bgMusic.release();
        }
        for (MediaPlayer player : new MediaPlayer[]{beforeSound, rightAnswerSound, wrongAnswerSound, fiftyFiftySound, buttonPressSound, lifelineSound}) {
            if (player != null) {
                player.release();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onExpertLifeLinePopUp(String subType) {
        if (pausedForPopup) {
            pausedForPopup = false;
            if (countDownTimer == null) {
                startTimer(timeLeftMillis);
            }
        }
    }

    @Override
    public void onLifelinePopUp(String subType) {
        if (SoundSettings.isSoundOn) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    beforeSound.start();
                }
            }, 400L);
        }
        nextQuestion();
    }

    @Override
    public void onPause() {
        resumed = false;
        if (bgMusic != null) {
            bgMusic.pause();
        }
        // Stop the timer while in the background; onResume restarts it
        if (countDownTimer != null) {
            pausedForPopup = true;
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onPause();
    }

    // ── Popup closed callback ─────────────────────────────────────────────────
    // Resumes the timer after the expert popup, only if we were actually paused for it.
    public void onPopUpComplete(String popupType) {
        if (!popupType.equalsIgnoreCase("expert")) return;
        if (!pausedForPopup) return;
        pausedForPopup = false;
        if (countDownTimer == null) {
            startTimer(timeLeftMillis);
        }
    }

    @Override
    public void onQuitGamePopUp(String subType) {
        // Player confirmed quit — show game over screen with the winning they accumulated
        showGameOverScreenByQuit(true);
    }

    @Override
    public void onResume() {
        resumed = true;
        Log.e("game ", "resume  " + timeLeftMillis);
        // Only restart music and timer if the timer was stopped
        if (pausedForPopup && resumed) {
            if (SoundSettings.isSoundOn && bgMusic != null) {
                bgMusic.start();
            }
            // A dialog still open keeps the timer stopped; its own callback restarts the timer or,
            // from the pyramid between questions, loads the next question.
            if (getSupportFragmentManager().findFragmentByTag("dialog") == null) {
                pausedForPopup = false;
                if (countDownTimer == null) {
                    startTimer(timeLeftMillis);
                }
            }
        }
        super.onResume();
    }

    @Override
    public void onRsPyramidComplete(String pyramidType) {
        if (pausedForPopup) {
            pausedForPopup = false;
            if (pyramidType.equalsIgnoreCase("question_change")) {
                // Question changed → load the next question after 500ms
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nextQuestion();
                    }
                }, 500L);
            } else {
                // Otherwise resume the timer
                startTimer(timeLeftMillis);
            }
        }
    }

    @Override
    public void onStop() {
        Log.e("game ", "stop");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            timeLeftMillis = 0;
        }
        super.onStop();
    }

    // ── Second-chance dialog callback ─────────────────────────────────────────
    @Override
    public void onVideoAdRewardPopUp(String rewardType) {
        // End the game with the guaranteed checkpoint winnings
        showGameOverScreenByQuit(false);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }    // ── Question & Answer Logic ───────────────────────────────────────────────

    /** Called when the player taps an option. Stops the timer and hands the choice on after a delay. */
    public final void handleAnswer(int whichOption) {
        answering = false;
        if (bgMusic != null) {
            if (bgMusic.isPlaying()) {
                bgMusic.pause();
            }
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            timeLeftMillis = 0;
        }
        new Handler().postDelayed(new DelayedAnswerRunnable(this, whichOption), 1000L);
    }
    // ── Question Loading ──────────────────────────────────────────────────────

    /** Advances to the next question, resets all UI state, and applies difficulty-based timer. */
    public final void nextQuestion() {
        answering = false;
        if (skipIncrement) {
            skipIncrement = false;  // consume the skip flag — don't increment
        } else {
            currentQuestion++;
        }
        // Apply difficulty-based timer
        if (currentQuestion < (easyLevelCount + 1))
            questionSeconds = easySeconds;
        else
            questionSeconds = hardSeconds;
        timeLeftMillis = ((questionSeconds + 1) * 1000);
        timerButton.setText(questionSeconds + "");
        answerOneBg.setBackgroundResource(R.drawable.ic_game_ans_bg);
        answerTwoBg.setBackgroundResource(R.drawable.ic_game_ans_bg);
        answerThreeBg.setBackgroundResource(R.drawable.ic_game_ans_bg);
        answerFourBg.setBackgroundResource(R.drawable.ic_game_ans_bg);
        // On question 1 this reads index 0, "1,000", so the button shows the prize for the
        // question being played.
        amountButton.setText(SoundSettings.currencySymbl + prizeLabels[currentQuestion - 1]);
        // Clears any countdown left over from the previous question; the new one is not started
        // here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Questions 1 and 2 are drawn at random from questionPool, and the same question can be
        // drawn twice.
        if (currentQuestion < 3) {
            // Questions 1 and 2 always come from the easy (randomized) question pool
            Random random1 = new Random();
            randomIndex = random1.nextInt(questionPool.size());
            questionText.setText(currentQuestion + ". " + questionPool.get(randomIndex).getQuestion());
            answerOneText.setText(questionPool.get(randomIndex).getAnswerOne());
            answerTwoText.setText(questionPool.get(randomIndex).getAnswerTwo());
            answerThreeText.setText(questionPool.get(randomIndex).getAnswerThree());
            answerFourText.setText(questionPool.get(randomIndex).getAnswerFour());
            answerOneText.setVisibility(View.GONE);
            answerTwoText.setVisibility(View.GONE);
            answerThreeText.setVisibility(View.GONE);
            answerFourText.setVisibility(View.GONE);
            animateOptions();
            // The stored correct answer must be a number from 1 to 4, optionally padded with
            // spaces; other text makes parseInt throw.
            correctAnswer = Integer.parseInt(questionPool.get(randomIndex).getCorrectAnswer().trim());
            Log.e("cur ans = ", correctAnswer + " -");
            Log.e("cur que = ", questionPool.get(randomIndex).getQuestion());
            return;
        }
        // From question 3 onward: 50/50 chance between general questions and current affairs
        Random random = new Random();
        // nextInt(2) gives 0 or 1 with equal chance: 0 draws from questions, 1 from
        // currentAffairsQuestions.
        int rNo1s = random.nextInt(2);
        Log.e("rNo = ", rNo1s + " -");
        if (rNo1s == 0) {
            Random random2 = new Random();
            randomIndex = random2.nextInt(questions.size());
            questionText.setText(currentQuestion + ". " + questions.get(randomIndex).getQuestion());
            answerOneText.setText(questions.get(randomIndex).getAnswerOne());
            answerTwoText.setText(questions.get(randomIndex).getAnswerTwo());
            answerThreeText.setText(questions.get(randomIndex).getAnswerThree());
            answerFourText.setText(questions.get(randomIndex).getAnswerFour());
            answerOneText.setVisibility(View.GONE);
            answerTwoText.setVisibility(View.GONE);
            answerThreeText.setVisibility(View.GONE);
            answerFourText.setVisibility(View.GONE);
            animateOptions();
            correctAnswer = Integer.parseInt(questions.get(randomIndex).getCorrectAnswer().trim());
            Log.e("cur ans = ", correctAnswer + " -");
            Log.e("cur que = ", questions.get(randomIndex).getQuestion());
            return;
        }
        Random random3 = new Random();
        randomIndex = random3.nextInt(currentAffairsQuestions.size());
        questionText.setText(currentQuestion + ". " + currentAffairsQuestions.get(randomIndex).getQuestions());

        // Current affairs options are stored as a single string split by newlines
        String[] currentAffairAnswers = currentAffairsQuestions.get(randomIndex).getOptions().split("\\r\\n|\\n|\\r");
        answerOneText.setText(currentAffairAnswers[0].substring(3));  // strip the 3-character option prefix
        answerTwoText.setText(currentAffairAnswers[1].substring(3));
        answerThreeText.setText(currentAffairAnswers[2].substring(3));
        answerFourText.setText(currentAffairAnswers[3].substring(3));
        answerOneText.setVisibility(View.GONE);
        answerTwoText.setVisibility(View.GONE);
        answerThreeText.setVisibility(View.GONE);
        answerFourText.setVisibility(View.GONE);
        animateOptions();

        // Convert answer letter (A/B/C/D) to 1-4 for consistent correctAnswer comparison
        String CurrentAffairAns = currentAffairsQuestions.get(randomIndex).getAnswers();
        // Only the first character of the answer decides: "A", "B" and "C", in either case, map to
        // 1 to 3, and anything else maps to 4, for example "b) Delhi" gives 2.
        CurrentAffairAns = Character.toString(CurrentAffairAns.charAt(0));
        if (CurrentAffairAns.equalsIgnoreCase("A")) {
            correctAnswer = 1;
        } else if (CurrentAffairAns.equalsIgnoreCase("B")) {
            correctAnswer = 2;
        } else if (CurrentAffairAns.equalsIgnoreCase("C")) {
            correctAnswer = 3;
        } else {
            correctAnswer = 4;
        }
        Log.e("cur ans = ", correctAnswer + " -");
        Log.e("cur que = ", currentAffairsQuestions.get(randomIndex).getQuestions());
    }

    // ── Flow Control ──────────────────────────────────────────────────────────

    /**
     * Waits {@code millis} ms then loads the next question, or, when {@code millis} equals
     * {@code specialDelayCode}, shows the prize pyramid (or ends the game after the last question).
     */
    public final void advanceAfterDelay(int millis) {
        // Any delay other than 3000 simply loads the next question after that delay, as the skip
        // lifeline's 3001 does.
        if (millis != specialDelayCode) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextQuestion();
                }
            }, millis);
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The pause flag must be set before the pyramid opens, because onRsPyramidComplete
                // acts only while it is set and then loads the next question.
                pausedForPopup = true;
                // Cancel the timer so it doesn't tick while the rs_pyramid animates
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // With 16 prize levels, questions 1 to 15 show the pyramid on a blanked board,
                // while winning question 16 falls through to the end of the game.
                if (currentQuestion < prizeLabels.length) {
                    questionText.setText("");
                    answerOneBg.setBackgroundResource(R.drawable.ic_game_ans_bg);
                    answerTwoBg.setBackgroundResource(R.drawable.ic_game_ans_bg);
                    answerThreeBg.setBackgroundResource(R.drawable.ic_game_ans_bg);
                    answerFourBg.setBackgroundResource(R.drawable.ic_game_ans_bg);
                    answerOneText.setText("");
                    answerTwoText.setText("");
                    answerThreeText.setText("");
                    answerFourText.setText("");
                    timerButton.setText("");

                    DisplayMetrics pyramidMetrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(pyramidMetrics);
                    int screenHeight = pyramidMetrics.heightPixels;
                    int screenWidth = pyramidMetrics.widthPixels;

                    DialogTransaction pyramidTx = getSupportFragmentManager().beginTransaction();
                    pyramidTx.add(RsPyramidDialogFragment.newInstance(screenHeight, screenWidth, currentQuestion, "question_change", false), "dialog");
                    pyramidTx.commit();


                    return;
                }
                // All questions answered — show the final game over screen
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                    timeLeftMillis = 0;
                }
                final Intent intent = new Intent(GamePlayClass.this, GameOverClass.class);
                // After the last question currentQuestion is 16, so the top prize, prizeValues[15]
                // = 70000000 labelled "7 CRORE", is added to the score and passed on.
                addScore(prizeValues[currentQuestion - 1]);
                intent.putExtra("amount", SoundSettings.currencySymbl + " " + prizeLabels[currentQuestion - 1]);
                GamePlayClass.checkActivity(GamePlayClass.this, intent);
                GamePlayClass.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
                GamePlayClass.this.finish();
            }
        }, millis);
    }
    // ── Answer Feedback ───────────────────────────────────────────────────────

    /**
     * Turns the correct answer green and plays the correct-answer sound. The question then takes
     * no more answers and its timer stops, also after a time-out or a skip.
     */
    public final void highlightCorrect(int correctAns) {
        // Clears answering and stops the countdown so that no further tap or tick can act on this
        // question. A value outside 1 to 4 plays the sound but colours no option.
        answering = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            timeLeftMillis = 0;
        }
        if (SoundSettings.isSoundOn) {
            if (rightAnswerSound != null) rightAnswerSound.start();
        }
        if (correctAns == 1) {
            answerOneBg.setBackgroundResource(R.drawable.ic_game_correct_ans);
        } else if (correctAns == 2) {
            answerTwoBg.setBackgroundResource(R.drawable.ic_game_correct_ans);
        } else if (correctAns == 3) {
            answerThreeBg.setBackgroundResource(R.drawable.ic_game_correct_ans);
        } else if (correctAns == 4) {
            answerFourBg.setBackgroundResource(R.drawable.ic_game_correct_ans);
        }
    }

    /**
     * Determines the final winnings and navigates to GameOverClass.
     * @param isEarlyQuit  true  = player quit → winnings of the last answered question
     *                     false = winnings of the last checkpoint passed (level 5 or 10)
     */
    public void showGameOverScreenByQuit(boolean isEarlyQuit) {
        // Stop timer and navigate directly to GameOverClass with calculated winnings
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            timeLeftMillis = 0;
        }
        Intent intent;
        // For a quit, currentQuestion - 2 is the last question won: quitting on question 8 reads
        // index 6, adding 40000 to the score and showing "40,000". Quitting on question 1 gives 0
        // and adds nothing.
        if (isEarlyQuit) {
            intent = new Intent(this, GameOverClass.class);
            // Nothing won yet on the first question
            if (currentQuestion == 1) {
                intent.putExtra("amount", SoundSettings.currencySymbl + " 0");
            } else {
                addScore(prizeValues[currentQuestion - 2]);
                intent.putExtra("amount", SoundSettings.currencySymbl + " " + prizeLabels[currentQuestion - 2]);
            }
        } else {
            // Checkpoint reward: levels 1–5 → nothing, 6–10 → level 5 prize, 11+ → level 10 prize
            int checkpointIndex = 0;
            // Worked values: question 3 gives index 0 and a 0 payout; question 7 gives index 4,
            // "10,000"; question 12 gives index 9, "320,000". Index 0 doubles as the "nothing won"
            // marker, which works because no checkpoint falls on question 1.
            if (currentQuestion <= checkpointLevel) {
                if (currentQuestion > easyLevelCount) {
                    checkpointIndex = easyLevelCount - 1;
                }
            } else {
                checkpointIndex = checkpointLevel - 1;
            }
            intent = new Intent(this, GameOverClass.class);
            if (checkpointIndex == 0) {
                intent.putExtra("amount", SoundSettings.currencySymbl + " 0");
            } else {
                addScore(prizeValues[checkpointIndex]);
                intent.putExtra("amount", SoundSettings.currencySymbl + " " + prizeLabels[checkpointIndex]);
            }
        }
        // The end screen is started, then the slide transition is applied and this activity
        // finishes, so Back cannot return to the finished round.
        GamePlayClass.checkActivity(this, intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
        finish();
    }

    /** Shows the answer options with a fade-in animation after a short delay. */
    public final void animateOptions() {
        // Option A fades in 800 ms after loading; 400 ms later AnimateOptionsRunnable continues
        // the reveal with this activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                answerOneText.setVisibility(View.VISIBLE);
                GamePlayClass.this.answerOneText.startAnimation(fadeInAnimation);
                new Handler().postDelayed(new AnimateOptionsRunnable(GamePlayClass.this), 400L);
            }
        }, 800L);
    }

    // ── Timer Logic ───────────────────────────────────────────────────────────

    /**
     * Starts a countdown timer for the current question.
     * When finished without an answer, shows the game over screen.
     */
    public final void startTimer(long millisInFuture) {
        // Ticks every second from the given time. Call it only when countDownTimer is null or
        // cancelled, because the field is replaced without cancelling the old timer.
        // CountDownTimer finishes at once for a time of 0 or less, which counts as a time-out.
        countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onFinish() {
                // Timer ran out — player did not answer in time
                showGameOverScreen(correctAnswer);
                countDownTimer = null;
            }

            @Override
            public void onTick(long remaining) {
                // Update timerButton and track remaining time for pause/resume continuity
                timeLeftMillis = remaining;
                // Integer division truncates, so 45999 ms shows as 45 and the last tick under 1000
                // ms shows as 0.
                timerButton.setText((remaining / 1000L) + "");
            }
        }.start();
    }
    // ── Hint Logic ────────────────────────────────────────────────────────────

    /** Hides two incorrect options (random pair) to help the player narrow their choice. */
    public final void hideTwoWrongOptions() {
        if (SoundSettings.isSoundOn) {
            if (lifelineSound != null) lifelineSound.start();
        }
        // Draws options from 1 to 4 until two are hidden, skipping the correct one and the one
        // hidden last. With exactly three wrong options, the two hidden ones are always different.
        // For example, with correct = 2, the draws 2 (skip), 4 (hide), 4 (skip), 1 (hide) leave 2
        // and 3.
        int previousRandom = 0;
        int hiddenCount = 0;
        while (hiddenCount < 2) {
            Random random = new Random();
            int randomNo = random.nextInt(4) + 1;
            Log.e("random = ", randomNo + " -");
            // Don't hide the correct answer or the option hidden last
            if (randomNo != correctAnswer && randomNo != previousRandom) {
                if (randomNo == 1) {
                    // INVISIBLE rather than GONE keeps the option's space, so the layout does not
                    // shift.
                    answerOneText.setVisibility(View.INVISIBLE);
                } else if (randomNo == 2) {
                    answerTwoText.setVisibility(View.INVISIBLE);
                } else if (randomNo == 3) {
                    answerThreeText.setVisibility(View.INVISIBLE);
                } else if (randomNo == 4) {
                    answerFourText.setVisibility(View.INVISIBLE);
                }
                hiddenCount++;
                previousRandom = randomNo;
            }
        }
    }

    /**
     * Highlights the correct answer, stops the timer and after 2500ms
     * offers the second-chance dialog.
     */
    public void showGameOverScreen(int correctAns) {
        // Marks the right option and waits 2.5 s, then offers the second-chance dialog, whose
        // callback onVideoAdRewardPopUp ends the game with checkpoint winnings.
        highlightCorrect(correctAns);
        // Stop the timer
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            timeLeftMillis = 0;
        }
        // Wait 2500ms before showing the second-chance dialog
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The dialog is added under the shared "dialog" tag, so onResume leaves the timer
                // stopped while it is open.
                DialogTransaction videoTx = getSupportFragmentManager().beginTransaction();
                videoTx.add(VideoAdRewardDialog.newInstance("Thank you For Play Do you want to Play again", false), "dialog");
                videoTx.commit();
            }
        }, 2500L);
    }

}
