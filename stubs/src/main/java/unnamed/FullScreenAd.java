/*
 * Stand-in for the AdMob SDK's full-screen ad display, shared by AppOpenAd and InterstitialAd: a
 * full-screen platform dialog with a close button. It reports shown, and dismissed once closed;
 * an ad shows once only.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a full-screen platform dialog with a fixed label and a close button, unlike the AdMob SDK,
 * which opens its own ad activity with the loaded ad's content.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback() {};
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (shown || activity == null) {
            callback.onAdFailedToShowFullScreenContent(new AdError(shown ? "The ad has already been shown" : "No activity to show the ad in"));
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout frame = new FrameLayout(activity);
        TextView label = new TextView(activity);
        label.setText("Test ad");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        frame.addView(label);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        frame.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        dialog.setContentView(frame);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
    }
}
