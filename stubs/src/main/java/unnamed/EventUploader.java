/*
 * Stand-in for the ads SDK's ping uploader.
 */
package unnamed;

import java.util.Map;

public interface EventUploader {
    void upload(Map<String, String> params);
}
