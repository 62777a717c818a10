/*
 * Stand-in for the ads SDK's per-request reporting state: the parameters to upload and the
 * request options.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AdEventData {
    public final Map<String, String> params = new HashMap<>();
    public final Options options = new Options();

    public static final class Options {
        public boolean appOpenFlag;
    }
}
