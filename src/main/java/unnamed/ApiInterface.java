package unnamed;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The apps shown on the first local screen and on the exit screen, asked for by package name.
 */
public interface ApiInterface {

    @GET("apps/first")
    Call<List<LocalAppItem>> firstpageData(@Query("package") String packageName);

    @GET("apps/last")
    Call<List<LocalAppItem>> lastPageData(@Query("package") String packageName);
}
