/*
 * Turns one adapter result into a debug record. The constructor keeps the result and converts its
 * error, if any, to an AdErrorInfo. toJsonObject then writes the adapter name, latency,
 * credentials and error, and toString prints that object indented by two spaces.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdDebugInfo {
  public final AdapterResult response;
  public final AdErrorInfo adError;

  @RecentlyNonNull
  public JSONObject toJsonObject() throws JSONException {
    JSONObject obj = new JSONObject();
    obj.put("Adapter", response.adapterClassName);
    obj.put("Latency", response.latencyMillis);

    JSONObject credentialObj = new JSONObject();
    for (String key : response.credentials.keySet()) {
      credentialObj.put(key, response.credentials.get(key));
    }
    obj.put("Credentials", credentialObj);

    // A missing error is written as the text "null", not a JSON null, so the "Ad Error" key is
    // always present.
    if (adError == null) {
      obj.put("Ad Error", "null");
    } else {
      obj.put("Ad Error", adError.toJson());
    }
    return obj;
  }

  @RecentlyNonNull
  @Override
  public String toString() {
    try {
      return toJsonObject().toString(2);
    } catch (JSONException e) {
      return "Error forming toString output.";
    }
  }

  public AdDebugInfo(AdapterResult adapterResponse) {
    this.response = adapterResponse;
    ErrorResponse mediationResponseError = adapterResponse.error;
    this.adError = mediationResponseError == null ? null : mediationResponseError.toAdErrorInfo();
  }
}
