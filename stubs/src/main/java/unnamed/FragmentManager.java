/*
 * Stand-in for AndroidX's FragmentManager: it wraps the platform's android.app.FragmentManager,
 * on which the app's dialog fragments run.
 */
package unnamed;

public class FragmentManager {
    public final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    public DialogTransaction beginTransaction() {
        return new FragmentDialogTransaction(this);
    }

    public android.app.Fragment findFragmentByTag(String tag) {
        return platform.findFragmentByTag(tag);
    }
}
