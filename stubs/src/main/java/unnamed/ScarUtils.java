/*
 * Stand-in for the ads SDK's signals-based (SCAR) response helpers, read from the response's
 * request info.
 */
package unnamed;

public final class ScarUtils {
    public static boolean isScarResponse(AdLoadResult result) {
        return result.details.requestInfo.scar;
    }

    public static String getRequestAgent(AdLoadResult result) {
        return result.details.requestInfo.requestAgent;
    }

    public static String getRequestType(AdLoadResult result) {
        return result.details.requestInfo.requestType;
    }
}
