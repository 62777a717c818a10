/*
 * Stand-in for the ads SDK's client environment: the remote resources, which are unset here.
 */
package unnamed;

import android.content.res.Resources;

import java.util.concurrent.atomic.AtomicReference;

public final class Environment {
    public static final Environment current = new Environment();
    public final AtomicReference<Resources> resources = new AtomicReference<>();
}
