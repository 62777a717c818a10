package unnamed;

import java.util.ArrayList;

/**
 * What PermissionHelper reports to its activity once a permission request has been answered.
 */
public interface PermissionCallback {

    void PermissionGranted(int request_code);

    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

    void PermissionDenied(int request_code);

    void NeverAskAgain(int request_code);
}
