/*
 * Base callback with empty load-success and load-failure hooks for subclasses to override.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(@RecentlyNonNull AdT ad) {}

    public void onAdFailedToLoad(@RecentlyNonNull AdError adError) {}

}
