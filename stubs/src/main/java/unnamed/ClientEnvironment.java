/*
 * Stand-in for the ads SDK's context and request pair a Dagger factory builds; nothing reads them
 * back, so it keeps none.
 */
package unnamed;

import android.content.Context;

public final class ClientEnvironment {
    public ClientEnvironment(Context context, ClientConfig config) {
    }
}
