/*
 * Stand-in for AndroidX Lifecycle's MethodCallsLogger: per dispatch, which observer methods a
 * generated adapter has already called (a bit mask per method name).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class kf {
    public final Map<String, Integer> a = new HashMap<>();
}
