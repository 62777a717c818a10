/*
 * Gathers ad event fields into the shared dataHolder.params map and sends them through the
 * uploader. The request and response callbacks only add keys. onAdFailedToLoad and onAdLoaded set
 * "action" and upload the whole map, so whatever earlier callbacks added goes out with that
 * upload. This class only puts keys, so a later event replaces an earlier value for the same key.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

public final class AdEventReporter implements AdEventSink, AdLoadEventSink, AdRequestEventSink, AdResponseEventSink {
    public final AdEventData dataHolder;
    public final EventUploader uploader;

    public AdEventReporter(AdEventData dataHolder, EventUploader uploader) {
        this.dataHolder = dataHolder;
        this.uploader = uploader;
    }

    @Override
    public final void onAdRequest(AdRequestInfo request) {
        AdEventData dataHolder = this.dataHolder;
        Bundle extras = request.extras;
        Objects.requireNonNull(dataHolder);
        // Each extra is read as an int and stored as its decimal text, so cnt 3 becomes "3" under
        // network_coarse; an absent key leaves the map unchanged.
        if (extras.containsKey("cnt")) {
            dataHolder.params.put("network_coarse", Integer.toString(extras.getInt("cnt")));
        }
        if (extras.containsKey("gnt")) {
            dataHolder.params.put("network_fine", Integer.toString(extras.getInt("gnt")));
        }

    }

    @Override
    public final void onAdFailedToLoad(ErrorResponse adError) {
        this.dataHolder.params.put("action", "ftl");
        // The error code is stored as text, so code 3 becomes "3".
        this.dataHolder.params.put("ftl", String.valueOf(adError.code));
        this.dataHolder.params.put("ed", adError.domain);
        this.uploader.upload(this.dataHolder.params);
    }

    @Override
    public final void onAdResponse(AdLoadResult result) {
        Objects.requireNonNull(this.dataHolder);
        // Only the first ad config decides the format, and an empty list writes no ad_format key.
        // Codes 1 to 6 map to names, and any other value gives "unknown".
        int n = result.details.adConfigs.size();
        if (n > 0) switch (result.details.adConfigs.get(0).format) {
            default: {
                this.dataHolder.params.put("ad_format", "unknown");
                break;
            }
            case 6: {
                this.dataHolder.params.put("ad_format", "app_open_ad");
                Map<String, String> map = this.dataHolder.params;
                // App open ads also get "as", set to "1" or "0" from the options flag.
                String asValue = this.dataHolder.options.appOpenFlag ? "1" : "0";
                map.put("as", asValue);
                break;
            }
            case 5: {
                this.dataHolder.params.put("ad_format", "rewarded");
                break;
            }
            case 4: {
                this.dataHolder.params.put("ad_format", "native_advanced");
                break;
            }
            case 3: {
                this.dataHolder.params.put("ad_format", "native_express");
                break;
            }
            case 2: {
                this.dataHolder.params.put("ad_format", "interstitial");
                break;
            }
            case 1: {
                this.dataHolder.params.put("ad_format", "banner");
                break;
            }

        }

        // gqi is written only when the query id is neither null nor empty.
        if (!TextUtils.isEmpty(result.details.requestInfo.queryId)) {
            this.dataHolder.params.put("gqi", result.details.requestInfo.queryId);
        }

        // Scar fields are added only while the SCAR_REPORTING setting is on. ragent and rtype
        // follow only for a scar response, and each only when it is non-empty.
        if (AppSettings.INSTANCE.store.get(ConfigKeys.SCAR_REPORTING).booleanValue()){
            boolean isScar = ScarUtils.isScarResponse(result);
            Map<String, String> map = this.dataHolder.params;
            String stringBoolean = String.valueOf(isScar);
            map.put("scar", stringBoolean);

            if (isScar) {
                String requestAgent = ScarUtils.getRequestAgent(result);
                if (!TextUtils.isEmpty(requestAgent)) {
                    this.dataHolder.params.put("ragent", requestAgent);

                }
                String requestType = ScarUtils.getRequestType(result);
                if (!TextUtils.isEmpty(requestType))
                    this.dataHolder.params.put("rtype", requestType);

            }

        }

    }

    @Override
    public final void onScarEvent(boolean scar) {
        // Puts "true" under scar whenever the setting is on, replacing any "false" written by
        // onAdResponse.
        if (AppSettings.INSTANCE.store.get(ConfigKeys.SCAR_REPORTING).booleanValue())
            this.dataHolder.params.put("scar", "true");

    }


    @Override
    public final void onAdLoaded() {
        this.dataHolder.params.put("action", "loaded");
        this.uploader.upload(this.dataHolder.params);
    }


}
