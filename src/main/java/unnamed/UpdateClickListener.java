package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The update dialog's button: opens the store page of the package the app has moved to.
 */
public class UpdateClickListener implements DialogInterface.OnClickListener {

    public Activity activity;
    public String newPackage;

    public UpdateClickListener(Activity activity, String newPackage) {
        this.activity = activity;
        this.newPackage = newPackage;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String link = "https://play.google.com/store/apps/details?id=" + newPackage;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
