/*
 * Stand-in for AndroidX's AlertDialog: its Builder hands the values to the platform's builder, and
 * create() makes the platform's AlertDialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder platform;

        public Builder(Context context) {
            platform = new android.app.AlertDialog.Builder(context);
        }

        public Builder setMessage(CharSequence message) {
            platform.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            platform.setPositiveButton(text, listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            platform.setCancelable(cancelable);
            return this;
        }

        /**
         * create() gives the platform's android.app.AlertDialog here, whereas AndroidX's Builder
         * returns its own AlertDialog class.
         */
        public android.app.AlertDialog create() {
            return platform.create();
        }
    }
}
