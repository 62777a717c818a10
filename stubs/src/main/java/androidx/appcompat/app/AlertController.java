/*
 * Stand-in for AndroidX's AlertController: only its AlertParams, the values an AlertDialog.Builder
 * collects before create().
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class AlertParams {
        public final Context mContext;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public boolean mCancelable = true;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
