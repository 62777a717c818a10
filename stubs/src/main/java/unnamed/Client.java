/*
 * Stand-in for the ads SDK client a ContextualClientFactory builds; nothing reads its context,
 * config or client id back, so it keeps none.
 */
package unnamed;

import android.content.Context;

public final class Client {
    public Client(Context context, ClientConfig config, String clientId) {
    }
}
