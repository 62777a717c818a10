/*
 * Checks the app's network start against a local HTTP server started once per class from
 * stubs/server: the remote config stored into AppPrefs, the install report, and the app lists on
 * FirstLocalActivity and ExitLocalActivity. The server serves a temporary copy of
 * stubs/server/data, which tests edit and restoreConfig puts back after each test. Requests run on
 * OkHttp threads and the server logs each one, so tests wait for the dispatchers to go idle
 * (settle) and for a marker request to reach the log (logged) before counting log lines.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.Activity_ThankYou;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.ExitLocalActivity;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.FirstLocalActivity;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SetApplication;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.main.HomeClass;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.ApiClientFactory;
import unnamed.AppPrefs;

/** Remote config, install report and the local app lists, against the stand-in server on loopback. */
public class NetworkTest extends AppTest {
    /**
     * Space-separated pairs of config key and AppPrefs key: "Admob_Ads_ON=ADMOB_ADS_ON" checks the
     * config's Admob_Ads_ON string is stored under ADMOB_ADS_ON.
     */
    private static final String KEYS = "Admob_Ads_Open_ID=OPEN_SPLASH_ADMOB Admob_Home_Banner_ID=BANNER_HOME"
            + " Admob_Langu_Banner_ID=BANNER_LANGU Admob_Gameplay_Interstitial_ID=INTERSTITIAL_GAMEPLAY"
            + " Admob_Local_Interstitial_ID=INTERSTITIAL_LOCAL Admob_Gameover_Interstitial_ID=INTERSTITIAL_GAMEOVER"
            + " Admob_Home_Interstitial_ID=INTERSTITIAL_HOME Admob_Langu_Interstitial_ID=INTERSTITIAL_LANGU"
            + " Admob_Con_Interstitial_ID=INTERSTITIAL_CONTINUE Admob_Local_Native_ID=NATIVE_LOCAL"
            + " Admob_Thanks_Native_ID=NATIVE_THANKS Admob_GamePlay_Native_ID=NATIVE_GAMEPLAY"
            + " Admob_GameOver_Native_ID=NATIVE_GAMEOVER Admob_Home_Native_ID=NATIVE_HOME"
            + " Admob_Langu_Native_ID=NATIVE_LANGU Admob_Info_Native_ID=NATIVE_INFO Qureka_Ads_ON=QUREKA_ADS_ON"
            + " Admob_Ads_ON=ADMOB_ADS_ON Dynamic_Link_URL=QUREKA_LINK_DYNAMIC is_Active=APP_IS_ACTIVE"
            + " new_app_pkg=APP_NEW_PACKAGE update_app_msg=APP_UPDATE_MASSAGE Local_ads_Display=LOCAL_ADS_DISPLAY";
    /**
     * The untouched source file, read by tests as the expected values; the server reads the copy
     * under data.
     */
    private static final Path CONFIG = Paths.get("stubs/server/data/config/worldtrivia_kbc_api.json");
    /**
     * Synchronized because the reader thread appends while tests count.
     */
    private static final List<String> serverLog = Collections.synchronizedList(new ArrayList<>());
    private static Process server;
    private static Path data;

    /** Starts the stand-in as the README says, on a copy of its data files that the tests may edit. */
    @BeforeClass
    public static void startServer() throws Exception {
        // A fresh temp folder per class, so edits never reach stubs/server/data.
        data = Files.createTempDirectory("standin");
        // Files.copy makes no parent folders, so the two subfolders are created first.
        for (String name : new String[] {"config", "icons"}) {
            Files.createDirectories(data.resolve(name));
        }
        // The try closes the walk's stream; iterating through the Iterable cast lets Files.copy's
        // IOException propagate, which a lambda could not.
        try (var files = Files.walk(Paths.get("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Files.copy(file, data.resolve(Paths.get("stubs/server/data").relativize(file)));
            }
        }
        // Runs the server source with the same JDK's java launcher; merging stderr lets one reader
        // see every line.
        server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/server/StandInServer.java", data.toString()).redirectErrorStream(true).start();
        // Draining the output keeps the server from blocking on a full pipe; as a daemon the
        // thread never holds the JVM open.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    serverLog.add(line);
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        // Waits up to 600 × 50 ms = 30 s for "listening", failing early with the log if the
        // process exits.
        for (int i = 0; i < 600 && count("listening") == 0; i++) {
            assertTrue("stand-in server stopped: " + serverLog, server.isAlive());
            Thread.sleep(50);
        }
        assertEquals(1, count("listening"));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // waitFor makes sure the process has ended before the class finishes.
        server.destroy();
        server.waitFor();
    }

    /** Waits out the start's own requests (config fetch, install report). */
    @Before
    public void settleStart() {
        // Keeps requests left from an earlier start from landing in the middle of this test.
        settle();
    }

    /** Puts back the config file and the app lists for the next test's start. */
    @After
    public void restoreConfig() throws Exception {
        // REPLACE_EXISTING is needed since the files usually still exist; copying also restores a
        // deleted config.
        for (String file : new String[] {"config/worldtrivia_kbc_api.json", "first_page.json", "last_page.json"}) {
            Files.copy(Paths.get("stubs/server/data", file), data.resolve(file), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @Test
    public void startStoresEveryConfigValue() throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8));
        for (String pair : KEYS.split(" ")) {
            String[] keys = pair.split("=");
            // The message is the AppPrefs key, so a failure names the value that differs.
            assertEquals(keys[1], config.getString(keys[0]), AppPrefs.getString(app(), keys[1], null));
        }
    }

    @Test
    public void configMissingOneKeyStoresNothing() throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8));
        // With one key missing, the answer is still 200 yet nothing may be stored.
        config.remove("update_app_msg");
        Files.write(data.resolve("config/worldtrivia_kbc_api.json"), config.toString().getBytes(StandardCharsets.UTF_8));
        assertNothingStoredAfterFetch(" 200");
    }

    @Test
    public void answerOtherThan200StoresNothing() throws Exception {
        // Without the file the server answers 404.
        Files.delete(data.resolve("config/worldtrivia_kbc_api.json"));
        assertNothingStoredAfterFetch(" 404");
    }

    @Test
    public void offlineStartFetchesNothing() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks both mobile and Wi-Fi disconnected before the restart.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        clearConfig();
        // Counted before the restart, so only fetches from this onCreate could raise it.
        int fetches = logged("GET /config/");
        app().onCreate();
        settle();
        assertEquals(fetches, logged("GET /config/"));
        assertEquals("", AppPrefs.getString(app(), "BANNER_HOME", ""));
    }

    @Test
    public void firstStartReportsInstallOnceSecondStartNot() throws Exception {
        // Emptying the preferences file named after the package makes this start report as a first
        // install.
        app().getSharedPreferences(app().getPackageName(), 0).edit().clear().commit();
        int reports = logged("install counted: " + app().getPackageName());
        app().onCreate();
        settle();
        assertEquals(reports + 1, logged("install counted: " + app().getPackageName()));
        // A second start with that file kept adds no report.
        app().onCreate();
        settle();
        assertEquals(reports + 1, logged("install counted: " + app().getPackageName()));
    }

    @Test
    public void firstLocalShowsFirstPageAppsAndOpensLinks() {
        FirstLocalActivity first = open(started(startApp()));
        settle();
        RecyclerView grid = first.gridRecyclerView;
        // first_page.json holds five apps, each laid out as a cell.
        assertEquals(5, first.items.size());
        assertEquals(5, grid.getChildCount());
        assertEquals("Maths Quiz", ((TextView) grid.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        // three columns: cells 0-2 share a row, cell 3 starts the next row under cell 0
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(2).getTop());
        assertTrue(grid.getChildAt(2).getLeft() > grid.getChildAt(1).getLeft());
        assertEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(3).getLeft());
        assertTrue(grid.getChildAt(3).getTop() >= grid.getChildAt(0).getBottom());
        grid.getChildAt(1).performClick();
        // A cell opens its app's market link; both promo buttons open QUREKA_LINK_DYNAMIC from the
        // stored config.
        assertEquals("market://details?id=com.example.wordpuzzle", started(first).getDataString());
        first.findViewById(R.id.qureka).performClick();
        assertEquals(AppPrefs.getString(app(), "QUREKA_LINK_DYNAMIC", null), started(first).getDataString());
        first.findViewById(R.id.gamezope).performClick();
        assertEquals(AppPrefs.getString(app(), "QUREKA_LINK_DYNAMIC", null), started(first).getDataString());
        first.findViewById(R.id.iv_start).performClick();
        assertEquals(HomeClass.class.getName(), started(first).getComponent().getClassName());
        first.onBackPressed();
        assertEquals(ExitLocalActivity.class.getName(), started(first).getComponent().getClassName());
    }

    @Test
    public void exitShowsLastPageAppsAndAnswersYesNo() {
        FirstLocalActivity first = open(started(startApp()));
        first.onBackPressed();
        ExitLocalActivity exit = open(started(first));
        settle();
        // last_page.json holds three apps; back on the exit screen starts nothing.
        assertEquals(3, exit.items.size());
        assertEquals("Sudoku", ((TextView) exit.gridRecyclerView.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        exit.onBackPressed();
        assertNull(started(exit));
        exit.findViewById(R.id.yes).performClick();
        assertEquals(Activity_ThankYou.class.getName(), started(exit).getComponent().getClassName());
        exit.findViewById(R.id.no).performClick();
        assertEquals(FirstLocalActivity.class.getName(), started(exit).getComponent().getClassName());
    }

    @Test
    public void longAppListsScrollToTheirLastApp() throws Exception {
        StringBuilder apps = new StringBuilder("[");
        for (int i = 1; i <= 14; i++) {
            apps.append(i > 1 ? "," : "").append("{\"name\": \"App ").append(i)
                    .append("\", \"icon\": \"\", \"link\": \"market://details?id=app").append(i).append("\"}");
        }
        for (String file : new String[] {"first_page.json", "last_page.json"}) {
            Files.write(data.resolve(file), (apps + "]").getBytes(StandardCharsets.UTF_8));
        }
        FirstLocalActivity first = open(started(startApp()));
        settle();
        assertLastAppScrollsIntoView(first, first.gridRecyclerView);
        first.onBackPressed();
        ExitLocalActivity exit = open(started(first));
        settle();
        assertLastAppScrollsIntoView(exit, exit.gridRecyclerView);
    }

    /** The 14th cell is off screen until its list is scrolled down; then it shows whole and opens its link. */
    private static void assertLastAppScrollsIntoView(Activity screen, RecyclerView grid) {
        // Index 13 is the 14th cell; all fourteen are children, so it exists while off screen.
        View last = grid.getChildAt(13);
        Rect shown = new Rect();
        assertFalse(last.getGlobalVisibleRect(shown));
        ((ScrollView) grid.getParent()).scrollTo(0, last.getBottom());
        assertTrue(last.getGlobalVisibleRect(shown));
        // Equal heights mean the whole cell is visible, not clipped.
        assertEquals(last.getHeight(), shown.height());
        last.performClick();
        assertEquals("market://details?id=app14", started(screen).getDataString());
    }

    private void assertNothingStoredAfterFetch(String status) {
        // Cleared first, so stored values from the class's start cannot pass the empty checks.
        clearConfig();
        // The leading space in status makes " 200" or " 404" match only the status in the log
        // line.
        int answers = logged("GET /config/worldtrivia_kbc_api" + status);
        ((SetApplication) app()).getappdetails();
        settle();
        // Exactly one answer with that status confirms the fetch ran before checking that both the
        // first and the last key stayed empty.
        assertEquals(answers + 1, logged("GET /config/worldtrivia_kbc_api" + status));
        assertEquals("", AppPrefs.getString(app(), "BANNER_HOME", ""));
        assertEquals("", AppPrefs.getString(app(), "LOCAL_ADS_DISPLAY", ""));
    }

    private static void clearConfig() {
        app().getSharedPreferences(AppPrefs.PREFS_NAME, 0).edit().clear().commit();
    }

    /** Waits until the app's requests have ended, then runs their answers on the main thread. */
    private static void settle() {
        // Both clients the app uses; a request from either can still be running.
        OkHttpClient[] clients = {(OkHttpClient) ApiClientFactory.getClient().callFactory(),
                (OkHttpClient) ApiClientFactory.getLocalClient().callFactory()};
        for (OkHttpClient client : clients) {
            // Waits up to 500 × 20 ms = 10 s per client for its running calls to end.
            for (int i = 0; i < 500 && client.dispatcher().runningCallsCount() > 0; i++) {
                sleep(20);
            }
        }
        // Then runs the callbacks the answers posted to the main looper.
        idle(100);
    }

    private static int count(String part) {
        // The stream iterates the list, which needs the list's own lock.
        synchronized (serverLog) {
            return (int) serverLog.stream().filter(line -> line.contains(part)).count();
        }
    }

    /** Counts the server's log lines holding part, once every line of the requests so far has arrived. */
    private static int logged(String part) {
        // nanoTime gives a marker unique to this call, so its log line cannot be an earlier one.
        String mark = "mark" + System.nanoTime();
        try {
            // Fetches from the port the server listens on; the marker line appearing is taken as
            // the log having caught up.
            new URL("http://127.0.0.1:8377/apps/last?package=" + mark).openStream().close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Waits up to 100 × 20 ms = 2 s, then counts even if the marker never showed.
        for (int i = 0; i < 100 && count(mark) == 0; i++) {
            sleep(20);
        }
        return count(part);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Rethrown as AssertionError so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
