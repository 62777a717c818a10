/*
 * Stand-in for the ads SDK's logged event: a map of string parameters, made with its action.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventRecord {
    public final HashMap<String, String> params = new HashMap<>();

    public static EventRecord create(String action) {
        EventRecord event = new EventRecord();
        event.params.put("action", action);
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
