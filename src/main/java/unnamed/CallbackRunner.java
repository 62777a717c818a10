package unnamed;

/**
 * Passes the holder's value to its dispatcher's listener.
 */
public final class CallbackRunner implements Runnable {

    public final CallbackHolder target;

    public CallbackRunner(final CallbackHolder action) {
        target = action;
    }

    @Override
    public void run() {
        final CallbackHolder act = target;
        // dispatcher and listener are read at run time, so a null in either throws here.
        act.dispatcher.listener.onCallback(act.value);
    }
}
