/*
 * Requests runtime permissions from an activity after checking that no entry is null or empty. On
 * API 23 and later it first lets the activity check the request code, if it implements
 * RequestCodeValidator, and then asks the platform. On earlier versions, for an activity
 * implementing PermissionResultListener, it posts a main-thread task that looks up each
 * permission's current state. That task then delivers the results through the same callback, after
 * this method has returned.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Arrays;

public class PermissionRequester extends ContextCompat {
  public static final int PERMISSION_GRANTED_CODE = PackageManager.PERMISSION_GRANTED;

  public static void requestPermissions(
          final Activity activity,
          final String[] permissions,
          final int requestCode) {
    // A null array throws NullPointerException here, while an empty array passes the check.
    for (String permission : permissions) {
      if (TextUtils.isEmpty(permission)) {
        throw new IllegalArgumentException(
                "Permission request for permissions " + Arrays.toString(permissions)
                        + " must not contain null or empty values");
      }
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (activity instanceof PermissionRequester.RequestCodeValidator) {
        ((PermissionRequester.RequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
      }
      activity.requestPermissions(permissions, requestCode);
    } else if (activity instanceof PermissionResultListener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(
                new Runnable() { 
                  @Override
                  public void run() {
                    final int[] grantResults = new int[permissions.length];

                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();

                    final int permissionCount = permissions.length;
                    for (int i = 0; i < permissionCount; i++) {
                      // Each entry gets PERMISSION_GRANTED or PERMISSION_DENIED, in the same order
                      // as permissions.
                      grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                    }

                    ((PermissionResultListener) activity)
                            .onRequestPermissionsResult(requestCode, permissions, grantResults);
                  }
                });
      }
  }

  public interface PermissionResultListener {

    void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults);
  }

  public interface RequestCodeValidator {

    void validateRequestPermissionsRequestCode(int requestCode);
  }
}
