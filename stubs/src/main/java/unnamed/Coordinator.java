/*
 * Stand-in for the object a Dagger ProviderFactory builds from its six dependencies; nothing
 * reads them back, so it keeps none.
 */
package unnamed;

import android.content.Context;

public final class Coordinator {
    public Coordinator(Context context, Scheduler scheduler, Repository repository, Cache cache,
            Transport transport, Config config) {
    }
}
