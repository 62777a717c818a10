package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline;

import android.os.SystemClock;
import android.view.View;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.GamePlayClass;
import org.junit.Test;

public class GameDebugTest extends AppTest {
    @Test
    public void dbg() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); unnamed.QuizDatabaseHelper.instance = null; unnamed.QuestionDatabase.instance = null;
        GamePlayClass g = GameTest.game(R.id.Hindi);
        System.out.println("T0 " + SystemClock.uptimeMillis());
        g.questionText.setVisibility(View.VISIBLE);
        g.questionText.startAnimation(g.fadeInAnimation);
        System.out.println("T1 " + SystemClock.uptimeMillis());
        idle(1);
        System.out.println("T2 " + SystemClock.uptimeMillis());
        idle(1);
        System.out.println("T3 " + SystemClock.uptimeMillis());
        for (int i = 0; i < 30; i++) { idle(1); System.out.println("t " + SystemClock.uptimeMillis() + " " + org.robolectric.shadows.ShadowLooper.shadowMainLooper().getNextScheduledTaskTime()); }
    }
}
