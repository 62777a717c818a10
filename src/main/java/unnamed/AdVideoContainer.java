/*
 * Holds the context, container view and player for a video ad, plus an underlay listener that
 * starts null and may be read only on the main thread.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class AdVideoContainer {
    public final Context appContext;
    public final ViewGroup container;
    public final PlayerController player;
    public AdapterListener adVideoUnderlay;

    public AdVideoContainer(Context context, ViewGroup container, AdPlayerController player) {
        // The application context is kept when there is one; otherwise the given context is used.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.container = container;
        this.player = player;
        adVideoUnderlay = null;
    }


    public final AdapterListener getAdVideoUnderlay() {
        Assertions.checkMainThread("getAdVideoUnderlay must be called from the UI thread.");
        return adVideoUnderlay;
    }

}
