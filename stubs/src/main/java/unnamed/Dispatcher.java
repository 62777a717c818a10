/*
 * Stand-in for the library's task dispatcher: an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Dispatcher extends Executor {
}
