/*
 * Stand-in for the ads SDK's public error object as written into debug JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdErrorInfo extends ErrorResponse {
    public AdErrorInfo(int code, String message, String domain) {
        super(code, message, domain);
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("Code", code).put("Message", message).put("Domain", domain);
    }
}
