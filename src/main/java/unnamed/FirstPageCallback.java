package unnamed;

import java.util.List;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.FirstLocalActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the first-page apps in the activity's items and shows them in its grid. A failed request
 * or an unsuccessful answer leaves the grid empty.
 */
public class FirstPageCallback implements Callback<List<LocalAppItem>> {
    public final FirstLocalActivity activity;

    public FirstPageCallback(FirstLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<LocalAppItem>> call, Response<List<LocalAppItem>> response) {
        if (response.isSuccessful() && response.body() != null) {
            activity.items = response.body();
            activity.gridRecyclerView.setAdapter(new LocalAppAdapter(activity, activity.items));
        }
    }

    @Override
    public void onFailure(Call<List<LocalAppItem>> call, Throwable t) {
    }
}
