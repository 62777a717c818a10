/*
 * Stand-in for the library's shared default dispatcher, which runs each task at once on the
 * calling thread.
 */
package unnamed;

public final class DispatcherDefaults {
    public static final Dispatcher shared = Runnable::run;
}
