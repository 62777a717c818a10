package unnamed;

import android.os.Handler;
import android.os.Looper;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;
import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.SetApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the app's two servers, with base URLs from strings_network.xml: getClient()
 * reaches the remote config server, getLocalClient() the install counter and app-list server.
 * Callbacks run on the main thread, as retrofit does on Android.
 */
public class ApiClientFactory {
    private static Retrofit client;
    private static Retrofit localClient;

    public static synchronized Retrofit getClient() {
        if (client == null) {
            client = build(SetApplication.instance.getString(R.string.config_server_url));
        }
        return client;
    }

    public static synchronized Retrofit getLocalClient() {
        if (localClient == null) {
            localClient = build(SetApplication.instance.getString(R.string.local_server_url));
        }
        return localClient;
    }

    private static Retrofit build(String baseUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build();
    }
}
