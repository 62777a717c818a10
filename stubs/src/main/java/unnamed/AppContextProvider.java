/*
 * Stand-in for a Dagger module's context provider, read through getContext().
 */
package unnamed;

import android.content.Context;

public class AppContextProvider extends FixedProvider<Context> {
    public AppContextProvider(Context context) {
        super(context);
    }

    public Context getContext() {
        return instance;
    }
}
