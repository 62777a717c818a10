/*
 * Stand-in for a library failure callback.
 */
package unnamed;

public interface FailureListener {
    void onFailure(Object owner, Throwable error);
}
