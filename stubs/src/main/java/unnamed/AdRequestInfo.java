/*
 * Stand-in for the ads SDK's ad request parcel: its extras bundle.
 */
package unnamed;

import android.os.Bundle;

public final class AdRequestInfo {
    public final Bundle extras;

    public AdRequestInfo(Bundle extras) {
        this.extras = extras;
    }
}
