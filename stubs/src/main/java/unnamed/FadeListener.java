/*
 * Stand-in for the ads SDK's listener on the close button's fade-in; it needs no action of its
 * own.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class FadeListener extends AnimatorListenerAdapter {
    public FadeListener(InterstitialCloseButton button) {
    }
}
