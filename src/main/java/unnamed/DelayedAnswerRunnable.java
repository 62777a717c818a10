package unnamed;

import android.widget.LinearLayout;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.GamePlayClass;

/**
 * Judges the chosen option (1 to 4): a right one turns green and moves on to the prize pyramid; a
 * wrong one turns red, plays the wrong sound and ends the question through showGameOverScreen.
 */
public class DelayedAnswerRunnable implements Runnable {
    public final GamePlayClass game;
    public final int option;

    public DelayedAnswerRunnable(GamePlayClass game, int option) {
        this.game = game;
        this.option = option;
    }

    @Override
    public void run() {
        if (option == game.correctAnswer) {
            game.highlightCorrect(option);
            game.advanceAfterDelay(game.specialDelayCode);
            return;
        }
        LinearLayout[] backgrounds = {game.answerOneBg, game.answerTwoBg, game.answerThreeBg, game.answerFourBg};
        backgrounds[option - 1].setBackgroundResource(R.drawable.ic_game_wrong_ans);
        if (SoundSettings.isSoundOn && game.wrongAnswerSound != null) {
            game.wrongAnswerSound.start();
        }
        game.showGameOverScreen(game.correctAnswer);
    }
}
