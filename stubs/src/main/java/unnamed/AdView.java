/*
 * Stand-in for the AdMob SDK's AdView: once loaded it shows a plain test ad of its size, naming
 * its unit id. A load with an empty unit id fails and the view stays empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                return;
            }
            float dp = getResources().getDisplayMetrics().density;
            setMinWidth((int) (adSize.width * dp));
            setMinHeight((int) (adSize.height * dp));
            setBackgroundColor(Color.LTGRAY);
            setText("Test ad " + adUnitId);
        });
    }
}
