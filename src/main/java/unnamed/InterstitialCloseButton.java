/*
 * A full-screen container holding a centered close button for an interstitial. Clicks on the
 * container or on the button both reach CloseListener. The constructor reads the colour, delay and
 * animation settings from AppSettings, picks a white or black drawable or the platform's
 * btn_dialog icon, and sizes and pads the button from the dp values in CloseButtonConfig. With a
 * positive delay, the button starts transparent and fades in over that many milliseconds.
 * setCloseHidden hides or shows the button and stops that fade when hiding.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline.R;

public final class InterstitialCloseButton extends FrameLayout implements View.OnClickListener {
    public final CloseListener listener;
    public final ImageButton closeButton;

    public InterstitialCloseButton(Context context, CloseButtonConfig config, CloseListener listener) {
        super(context);
        this.listener = listener;
        // The container handles clicks as well as the button, so a tap anywhere in the frame also
        // closes.
        setOnClickListener(this);
        closeButton = new ImageButton(context);
        String colorPreference = AppSettings.INSTANCE.store.get(ConfigKeys.CLOSE_BUTTON_COLOR);
        // A custom drawable is tried only when PlatformVersions reports support and the preference
        // is non-empty and not "default"; every other case shows btn_dialog.
        if (PlatformVersions.isSupported() && !TextUtils.isEmpty(colorPreference) && !"default".equals(colorPreference)) {
            Resources resources = Environment.current.resources.get();
            if (resources != null) {
                Drawable drawable = null;
                try {
                    if ("white".equals(colorPreference)) {
                        drawable = resources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(colorPreference)) {
                        drawable = resources.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                    }
                } catch (Resources.NotFoundException e) {
                    Logger.error("Close button resource not found, falling back to default.");
                }
                // Any value besides "white" or "black", or a missing resource, leaves drawable
                // null and falls back to btn_dialog.
                if (drawable == null) {
                    closeButton.setImageResource(android.R.drawable.btn_dialog);
                } else {
                    closeButton.setImageDrawable(drawable);
                    // Only the custom drawables are centered without scaling; the fallback icon
                    // keeps the button's default scale type.
                    closeButton.setScaleType(ImageView.ScaleType.CENTER);
                }
            } else {
                closeButton.setImageResource(android.R.drawable.btn_dialog);
            }
        } else {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
        }
        closeButton.setBackgroundColor(Color.TRANSPARENT);
        closeButton.setOnClickListener(this);
        int leftPadding = DisplayUtil.dpToPx(context.getResources().getDisplayMetrics(), config.leftInset);
        // Top padding is always 0 dp, so the icon sits against the top edge while insets pad the
        // other three sides.
        int topPadding = DisplayUtil.dpToPx(context.getResources().getDisplayMetrics(), 0);
        int rightPadding = DisplayUtil.dpToPx(context.getResources().getDisplayMetrics(), config.rightInset);
        int bottomPadding = DisplayUtil.dpToPx(context.getResources().getDisplayMetrics(), config.bottomInset);
        closeButton.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        closeButton.setContentDescription("Interstitial close button");
        // The box is the icon size plus the insets that pad it. Example: size 32, left 8, right 8,
        // bottom 8 gives 48 by 40 dp, converted to pixels for this display.
        int width = DisplayUtil.dpToPx(context.getResources().getDisplayMetrics(), config.size + config.leftInset + config.rightInset);
        int height = DisplayUtil.dpToPx(context.getResources().getDisplayMetrics(), config.size + config.bottomInset);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        addView(closeButton, layoutParams);
        long closeButtonDelay = AppSettings.INSTANCE.store.get(ConfigKeys.CLOSE_BUTTON_DELAY_MS);
        // A delay of zero or less shows the button at full opacity at once.
        if (closeButtonDelay <= 0) {
            return;
        }
        // fade the button in over the configured delay
        Animator.AnimatorListener animatorListener = AppSettings.INSTANCE.store.get(ConfigKeys.CLOSE_BUTTON_ANIMATE) ? new FadeListener(this) : null;
        closeButton.setAlpha(0f);
        closeButton.animate().alpha(1f).setDuration(closeButtonDelay).setListener(animatorListener);
    }

    public final void setCloseHidden(boolean hidden) {
        if (hidden) {
            closeButton.setVisibility(View.GONE);
            long closeButtonDelay = AppSettings.INSTANCE.store.get(ConfigKeys.CLOSE_BUTTON_DELAY_MS);
            // The fade is only cancelled when a positive delay means one may be running. Hiding
            // does not restore the alpha, so a button hidden mid-fade can come back partly
            // transparent.
            if (closeButtonDelay > 0) {
                closeButton.animate().cancel();
                closeButton.clearAnimation();
            }
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onClick(View view) {
        // A null listener makes clicks do nothing.
        if (listener != null) {
            listener.onCloseClicked();
        }
    }
}
