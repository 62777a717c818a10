/*
 * Stand-in for AndroidX's BackStackRecord, the FragmentTransaction that the fragment manager hands
 * out: it adds the fragment through the platform's transaction.
 */
package unnamed;

import android.app.Fragment;

public class FragmentDialogTransaction extends DialogTransaction {
    private final android.app.FragmentTransaction transaction;

    public FragmentDialogTransaction(FragmentManager manager) {
        transaction = manager.platform.beginTransaction();
    }

    @Override
    public DialogTransaction add(Fragment fragment, String tag) {
        transaction.add(fragment, tag);
        return this;
    }

    @Override
    public int commit() {
        return transaction.commit();
    }
}
