/*
 * Stand-in for AndroidX MultiDex. The VMs this app runs on (ART) load every dex file of the APK
 * themselves, so the VM counts as multidex capable and nothing needs extracting.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class MultiDex {
    public static final boolean IS_VM_MULTIDEX_CAPABLE = true;
    public static final Set<File> installedApk = new HashSet<>();

    /** Notes the APK as installed; its secondary dex files are already on the VM's class path. */
    public static void doInstallation(Context context, File sourceApk, File dataDir, String secondaryFolderName,
            String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) {
        synchronized (installedApk) {
            installedApk.add(sourceApk);
        }
    }
}
