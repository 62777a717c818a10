/*
 * Stand-in for AndroidX's DialogFragment: the platform's android.app.DialogFragment under the
 * app's name.
 */
package unnamed;

public class BaseDialogFragment extends android.app.DialogFragment {
}
