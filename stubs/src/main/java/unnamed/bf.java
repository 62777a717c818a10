/*
 * Stand-in for AndroidX Lifecycle (Lifecycle with its registry): a(observer) adds an observer,
 * reached through its generated adapter, found by name as the library finds it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bf {

    /** Lifecycle.Event; only the event the app takes. */
    public enum a { ON_START }

    private final ff owner;
    final List<af> adapters = new ArrayList<>();

    public bf(ff owner) {
        this.owner = owner;
    }

    public void a(ef observer) {
        Class<?> type = observer.getClass();
        try {
            Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            adapters.add((af) adapter.getConstructor(type).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + type.getName(), e);
        }
    }

    /** Sends the event to every observer, as the library's adapter observer does. */
    void dispatch(a event) {
        for (af adapter : new ArrayList<>(adapters)) {
            kf logger = new kf();
            adapter.callMethods(owner, event, false, logger);
            adapter.callMethods(owner, event, true, logger);
        }
    }
}
