/*
 * Runnable that passes a stored message to the holder's error listener, doing nothing if no
 * listener is set when it runs.
 */
package unnamed;

public final class ErrorReporter implements Runnable {
    public final OwnerHolder adapter;

    public final String message;

    public ErrorReporter(OwnerHolder adapter, String message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void run() {
        OwnerHolder adapter = this.adapter;
        String sMessage = this.message;
        ErrorListener errorListener = adapter.errorListener;
        if (errorListener != null) {
            ((AdapterListener) errorListener).onError("ExoPlayerAdapter error", sMessage);
        }
    }
}
