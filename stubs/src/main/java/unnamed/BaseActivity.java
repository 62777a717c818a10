/*
 * Stand-in for AndroidX's AppCompatActivity (the app's base activity), which comes only as an AAR
 * from a registry this build cannot reach. It is a plain platform Activity that hands out the
 * platform fragment manager under AndroidX's name.
 */
package unnamed;

import android.app.Activity;

public class BaseActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
