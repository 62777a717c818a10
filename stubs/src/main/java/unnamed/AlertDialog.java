/*
 * Stand-in for AndroidX's AlertDialog: its Builder keeps the values in P (AlertParams) and create()
 * turns them into the platform's AlertDialog.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertController;

public class AlertDialog {

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public android.app.AlertDialog create() {
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(P.mContext)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .create();
            dialog.setCancelable(P.mCancelable);
            return dialog;
        }
    }
}
