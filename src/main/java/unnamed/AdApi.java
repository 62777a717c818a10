package unnamed;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The remote config (by app key) and the install counter (by package name).
 */
public interface AdApi {

    @GET("config/{key}")
    Call<JsonObject> getAdId(@Path("key") String key);

    @FormUrlEncoded
    @POST("counter")
    Call<InstallCounter> counter(@Field("package") String packageName);
}
