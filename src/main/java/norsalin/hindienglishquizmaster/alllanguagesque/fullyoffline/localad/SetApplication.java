/*
 * Application subclass that, when the process starts, installs multidex where the VM needs it,
 * fetches a remote ad and app configuration into AppPrefs, starts ad SDK setup and reports the
 * first launch once. attachBaseContext runs before onCreate. onCreate must set instance and
 * apiClient before its own prefs read and before reportInstall, since both go through them.
 * getappdetails writes string keys such as ADMOB_ADS_ON and LOCAL_ADS_DISPLAY that
 * SplashScreenActivity reads back later. Because the fetch is asynchronous, readers see whatever
 * the last completed fetch stored.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiClientFactory;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.MultiDex;
import unnamed.MobileAds;
import unnamed.OnInitializationCompleteListener;
import unnamed.AppPrefs;
import unnamed.InitializationStatus;
import unnamed.AdApi;
import retrofit2.Call;
import unnamed.InstallCounter;
import unnamed.ResponseDecoder;

public class SetApplication extends Application {
    /**
     * Assigned in onCreate and null before then, so reportInstall and the prefs read in onCreate
     * depend on that assignment coming first.
     */
    public static SetApplication instance;
    /**
     * Built from ApiClientFactory.getLocalClient. Of the methods here only reportInstall uses it,
     * while getappdetails creates its own client from getClient.
     */
    public AdApi apiClient;

    /**
     * Returns true when mobile or Wi-Fi is connected or still connecting. A null NetworkInfo for
     * either counts as disconnected.
     */
    public static boolean isInternetOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State mobileState = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.State wifiState = wifiInfo != null ? wifiInfo.getState() : NetworkInfo.State.DISCONNECTED;
        if (mobileState == NetworkInfo.State.CONNECTED || mobileState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTING || wifiState == NetworkInfo.State.CONNECTED) {
            return true;
        }
        if (mobileState == NetworkInfo.State.DISCONNECTED && wifiState == NetworkInfo.State.DISCONNECTED) {
            return false;
        }
        return false;
    }


    /**
     * Sends the package name to the counter endpoint through apiClient, so it needs onCreate to
     * have run first. A response body is only printed to stdout. On failure the call is cancelled
     * and nothing is retried, because onCreate has already stored the marker that stops a second
     * report.
     */
    public final void reportInstall() {
        apiClient.counter(SetApplication.instance.getPackageName()).enqueue(new Callback<InstallCounter>() {
            @Override
            public void onResponse(Call<InstallCounter> call, Response<InstallCounter> response) {
                System.out.println(response.body());
            }

            @Override
            public void onFailure(Call<InstallCounter> call, Throwable t) {
                call.cancel();
            }
        });

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs secondary dex files when the VM has no native multidex support
        Log.i("MultiDex", "Installing application");
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                // A test Context yields no ApplicationInfo, so patching is skipped and startup
                // carries on.
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir),
                        "secondary-dexes", "", true);
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    /**
     * Fetches the remote configuration and stores it in AppPrefs. The body is decoded by
     * ResponseDecoder and parsed as JSON, and its "data" field is itself a JSON string that is
     * parsed a second time to reach the individual keys. Only status 200 is accepted; a 204,
     * though successful, is ignored. Network failures write nothing, so values from an earlier
     * successful fetch stay in place.
     */
    public void getappdetails() {
        AdApi apiService =
                ApiClientFactory.getClient().create(AdApi.class);

        Call call = apiService.getAdId("worldtrivia_kbc_api");
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {


                int statusCode = response.code();
                String data;
                if (response.isSuccessful() && statusCode == 200) {

                    try {

                        // The decoded text must be a JSON object at top level; a parse error here
                        // lands in the catch below.
                        String decodedBody = new ResponseDecoder().decode(response.body());
                        JSONObject objmain = new JSONObject(decodedBody);
                        data = objmain.getString("data");

                        JSONObject object = new JSONObject(data);

                        // All 23 values are read before any is stored, and getString throws
                        // JSONException for a missing key, so one absent key leaves every stored
                        // value unchanged instead of saving half a set. getString also coerces
                        // non-string values, so a JSON boolean true is stored as "true".
                        String Admob_Ads_Open_ID = object.getString("Admob_Ads_Open_ID");
                        String Admob_Home_Banner_ID = object.getString("Admob_Home_Banner_ID");
                        String Admob_Langu_Banner_ID = object.getString("Admob_Langu_Banner_ID");
                        String Admob_Gameplay_Interstitial_ID = object.getString("Admob_Gameplay_Interstitial_ID");
                        String Admob_Local_Interstitial_ID = object.getString("Admob_Local_Interstitial_ID");
                        String Admob_Gameover_Interstitial_ID = object.getString("Admob_Gameover_Interstitial_ID");
                        String Admob_Home_Interstitial_ID = object.getString("Admob_Home_Interstitial_ID");
                        String Admob_Langu_Interstitial_ID = object.getString("Admob_Langu_Interstitial_ID");
                        String Admob_Con_Interstitial_ID = object.getString("Admob_Con_Interstitial_ID");
                        String Admob_Local_Native_ID = object.getString("Admob_Local_Native_ID");
                        String Admob_Thanks_Native_ID = object.getString("Admob_Thanks_Native_ID");
                        String Admob_GamePlay_Native_ID = object.getString("Admob_GamePlay_Native_ID");
                        String Admob_GameOver_Native_ID = object.getString("Admob_GameOver_Native_ID");
                        String Admob_Home_Native_ID = object.getString("Admob_Home_Native_ID");
                        String Admob_Langu_Native_ID = object.getString("Admob_Langu_Native_ID");
                        String Admob_Info_Native_ID = object.getString("Admob_Info_Native_ID");
                        String Qureka_Ads_ON = object.getString("Qureka_Ads_ON");
                        String Admob_Ads_ON = object.getString("Admob_Ads_ON");
                        String Qureka_Dynamic_Link_URL = object.getString("Dynamic_Link_URL");
                        String is_Active = object.getString("is_Active");
                        String new_app_pkg = object.getString("new_app_pkg");
                        String update_app_msg = object.getString("update_app_msg");
                        String Local_ads_Display = object.getString("Local_ads_Display");

                        // Server key names differ from the pref keys that readers use. For
                        // example, Dynamic_Link_URL is stored as QUREKA_LINK_DYNAMIC and is_Active
                        // as APP_IS_ACTIVE.
                        AppPrefs.setString(SetApplication.this,"OPEN_SPLASH_ADMOB",Admob_Ads_Open_ID);
                        AppPrefs.setString(SetApplication.this,"BANNER_HOME",Admob_Home_Banner_ID);
                        AppPrefs.setString(SetApplication.this,"BANNER_LANGU",Admob_Langu_Banner_ID);

                        AppPrefs.setString(SetApplication.this,"INTERSTITIAL_GAMEPLAY",Admob_Gameplay_Interstitial_ID);
                        AppPrefs.setString(SetApplication.this,"INTERSTITIAL_LOCAL",Admob_Local_Interstitial_ID);
                        AppPrefs.setString(SetApplication.this,"INTERSTITIAL_GAMEOVER",Admob_Gameover_Interstitial_ID);
                        AppPrefs.setString(SetApplication.this,"INTERSTITIAL_HOME",Admob_Home_Interstitial_ID);
                        AppPrefs.setString(SetApplication.this,"INTERSTITIAL_LANGU",Admob_Langu_Interstitial_ID);
                        AppPrefs.setString(SetApplication.this,"INTERSTITIAL_CONTINUE",Admob_Con_Interstitial_ID);

                        AppPrefs.setString(SetApplication.this,"NATIVE_LOCAL",Admob_Local_Native_ID);
                        AppPrefs.setString(SetApplication.this,"NATIVE_THANKS",Admob_Thanks_Native_ID);
                        AppPrefs.setString(SetApplication.this,"NATIVE_GAMEPLAY",Admob_GamePlay_Native_ID);
                        AppPrefs.setString(SetApplication.this,"NATIVE_GAMEOVER",Admob_GameOver_Native_ID);
                        AppPrefs.setString(SetApplication.this,"NATIVE_HOME",Admob_Home_Native_ID);
                        AppPrefs.setString(SetApplication.this,"NATIVE_LANGU",Admob_Langu_Native_ID);
                        AppPrefs.setString(SetApplication.this,"NATIVE_INFO",Admob_Info_Native_ID);

                        // These flags are later tested with equalsIgnoreCase("true"), so "TRUE"
                        // counts as on and anything else, including "1" or "", as off.
                        AppPrefs.setString(SetApplication.this,"QUREKA_ADS_ON",Qureka_Ads_ON);
                        AppPrefs.setString(SetApplication.this,"ADMOB_ADS_ON",Admob_Ads_ON);
                        AppPrefs.setString(SetApplication.this,"QUREKA_LINK_DYNAMIC",Qureka_Dynamic_Link_URL);
                        AppPrefs.setString(SetApplication.this,"APP_IS_ACTIVE",is_Active);
                        AppPrefs.setString(SetApplication.this,"APP_NEW_PACKAGE",new_app_pkg);
                        AppPrefs.setString(SetApplication.this,"APP_UPDATE_MASSAGE",update_app_msg);
                        AppPrefs.setString(SetApplication.this,"LOCAL_ADS_DISPLAY",Local_ads_Display);

                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }
        });
    }
    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        instance = SetApplication.this;

        apiClient=ApiClientFactory.getLocalClient().create(AdApi.class);
        // Without a connection no fetch is attempted, and every flag and ID keeps its stored
        // value.
        if (isInternetOn(SetApplication.instance)) {
            getappdetails();
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // getappdetails only enqueues its request, so this read generally sees what an earlier run
        // stored. On a fresh install it returns "" and no AppOpenManager is created.
        String Ads_ON=AppPrefs.getString(SetApplication.instance,"ADMOB_ADS_ON","");

        if (Ads_ON.equalsIgnoreCase("true")){
            new AppOpenManager(SetApplication.this);
        }

        SharedPreferences pref = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        boolean installed = pref.getBoolean("install_pref_infius", false);
        // The marker is written before reportInstall is called. The counter call is therefore
        // attempted once per install and not repeated after a failed request.
        if (!installed) {
            pref.edit().putBoolean("install_pref_infius", true).apply();
        }
        if (!installed) {
            reportInstall();
        }


    }
}
