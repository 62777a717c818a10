package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.GamePlayClass;

/**
 * Runs after option A has appeared: fades in B, C and D 400 ms apart, then opens the question for
 * answers, starts its countdown and, with sound on, the game music.
 */
public class AnimateOptionsRunnable implements Runnable {
    public final GamePlayClass game;
    public int shown = 0;

    public AnimateOptionsRunnable(GamePlayClass game) {
        this.game = game;
    }

    @Override
    public void run() {
        TextView[] options = {game.answerTwoText, game.answerThreeText, game.answerFourText};
        options[shown].setVisibility(View.VISIBLE);
        options[shown].startAnimation(game.fadeInAnimation);
        if (++shown < options.length) {
            new Handler().postDelayed(this, 400L);
            return;
        }
        game.answering = true;
        game.startTimer(game.timeLeftMillis);
        if (SoundSettings.isSoundOn && game.bgMusic != null) {
            game.bgMusic.start();
        }
    }
}
