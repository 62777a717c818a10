/*
 * Stand-in for the ads SDK's mediation adapter response: adapter name, latency, credentials and
 * error.
 */
package unnamed;

import android.os.Bundle;

public final class AdapterResult {
    public final String adapterClassName;
    public final long latencyMillis;
    public final Bundle credentials;
    public final ErrorResponse error;

    public AdapterResult(String adapterClassName, long latencyMillis, Bundle credentials, ErrorResponse error) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.credentials = credentials;
        this.error = error;
    }
}
