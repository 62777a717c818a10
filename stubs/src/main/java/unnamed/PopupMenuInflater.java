/*
 * Stand-in for AndroidX's SupportMenuInflater: the platform's MenuInflater.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

public class PopupMenuInflater extends MenuInflater {

    public PopupMenuInflater(Context context) {
        super(context);
    }
}
