/*
 * Builds an exception whose message is "Response code: " plus the code, e.g. "Response code: 404";
 * the headers are not kept.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResponseCodeException extends WrappedIOException {
    public ResponseCodeException(int responseCode, Map<String, List<String>> headerFields, RequestSpec requestSpec) {
        super("Response code: " + responseCode, requestSpec);
    }
}
