package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SplashScreenActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import unnamed.AppPrefs;
import unnamed.QuestionDatabase;
import unnamed.QuizDatabaseHelper;
import unnamed.EnglishQuizDatabase;

/** The host's part for every test: Robolectric runs the app, its MediaPlayer told each sound's length. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
        // The database helpers keep their open database in statics; each test is a new install.
        QuizDatabaseHelper.instance = null;
        QuestionDatabase.instance = null;
        EnglishQuizDatabase.instance = null;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void pref(String key, String value) {
        AppPrefs.setString(app(), key, value);
    }

    /** Runs the main looper's clock forward. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the launcher screen as the system does and waits out its 5 s; returns the splash. */
    protected static SplashScreenActivity startApp() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(5000);
        return splash;
    }

    /** The intent an activity started last (null when none). */
    protected static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
