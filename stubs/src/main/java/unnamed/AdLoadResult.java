/*
 * Stand-in for the ads SDK's parsed ad response: its ad configs (format codes 1 to 6) and request
 * info.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdLoadResult {
    public final Details details = new Details();

    public static final class Details {
        public final List<AdConfig> adConfigs = new ArrayList<>();
        public final RequestInfo requestInfo = new RequestInfo();
    }

    public static final class AdConfig {
        public final int format;

        public AdConfig(int format) {
            this.format = format;
        }
    }

    public static final class RequestInfo {
        public String queryId;
        public boolean scar;
        public String requestAgent;
        public String requestType;
    }
}
