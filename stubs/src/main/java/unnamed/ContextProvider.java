/*
 * Stand-in for a Dagger module's context provider, read through provide().
 */
package unnamed;

import android.content.Context;

public class ContextProvider extends FixedProvider<Context> {
    public ContextProvider(Context context) {
        super(context);
    }

    public Context provide() {
        return instance;
    }
}
