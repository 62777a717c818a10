package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Sorts the answer to a permission request and reports it to the activity, which must implement
 * PermissionCallback: all granted, some granted, or none, where a refusal the system will no
 * longer ask about counts as never-ask-again.
 */
public class PermissionHelper {

    public Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = (PermissionCallback) activity;
        ArrayList<String> granted = new ArrayList<>();
        boolean neverAskAgain = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (!activity.shouldShowRequestPermissionRationale(permissions[i])) {
                neverAskAgain = true;
            }
        }
        // An empty answer means the request was interrupted, which counts as denied.
        if (grantResults.length > 0 && granted.size() == grantResults.length) {
            callback.PermissionGranted(requestCode);
        } else if (!granted.isEmpty()) {
            callback.PartialPermissionGranted(requestCode, granted);
        } else if (neverAskAgain) {
            callback.NeverAskAgain(requestCode);
        } else {
            callback.PermissionDenied(requestCode);
        }
    }
}
