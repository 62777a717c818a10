/*
 * Stand-in for AndroidX's AppCompatTextView: the platform's TextView with its three constructors.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class y2 extends TextView {

    public y2(Context context) {
        super(context);
    }

    public y2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public y2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
