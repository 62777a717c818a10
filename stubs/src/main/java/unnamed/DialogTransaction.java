/*
 * Stand-in for AndroidX's FragmentTransaction: the abstract type of a transaction that adds a
 * fragment (here, a dialog) under a tag and commits.
 */
package unnamed;

import android.app.Fragment;

public abstract class DialogTransaction {

    public abstract DialogTransaction add(Fragment fragment, String tag);

    public abstract int commit();
}
