/*
 * Stand-in for a Dagger module's context provider, read through value().
 */
package unnamed;

import android.content.Context;

public class ContextHolder extends FixedProvider<Context> {
    public ContextHolder(Context context) {
        super(context);
    }

    public Context value() {
        return instance;
    }
}
