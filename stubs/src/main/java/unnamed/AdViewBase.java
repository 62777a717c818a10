/*
 * Stand-in for the ads SDK's BaseAdView: a frame for an ad of the given kind.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class AdViewBase extends FrameLayout {
    public AdViewBase(Context context, int adViewType) {
        super(context);
    }
}
