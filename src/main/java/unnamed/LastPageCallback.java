package unnamed;

import java.util.List;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.localad.ExitLocalActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the last-page apps in the activity's items and shows them in its grid. A failed request
 * or an unsuccessful answer leaves the grid empty.
 */
public class LastPageCallback implements Callback<List<LocalAppItem>> {
    public final ExitLocalActivity activity;

    public LastPageCallback(ExitLocalActivity activity) {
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
