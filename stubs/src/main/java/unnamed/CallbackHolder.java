/*
 * Stand-in for a library posted callback: a value for its dispatcher's listener.
 */
package unnamed;

public final class CallbackHolder {
    public final Source dispatcher;
    public final Object value;

    public CallbackHolder(Source dispatcher, Object value) {
        this.dispatcher = dispatcher;
        this.value = value;
    }

    public static final class Source {
        public final Listener listener;

        public Source(Listener listener) {
            this.listener = listener;
        }
    }

    public interface Listener {
        void onCallback(Object value);
    }
}
