package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SetApplication;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SplashScreenActivity;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.HomeClass;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start: the host creates SetApplication, launches the splash, and 5 s later the app shows home. */
public class StartAppTest extends AppTest {

    @Test
    public void startReachesHome() {
        assertTrue(app() instanceof SetApplication);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(4900);
        assertNull(started(splash));
        idle(100);
        Intent next = started(splash);
        assertEquals(HomeClass.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        HomeClass home = open(next);
        System.out.println("Started: " + home.getClass().getSimpleName());
    }
}
