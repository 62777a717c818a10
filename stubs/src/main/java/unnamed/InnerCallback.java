/*
 * Stand-in for a library callback wrapper: the object its failures are reported for.
 */
package unnamed;

public final class InnerCallback {
    public final Object owner;

    public InnerCallback(Object owner) {
        this.owner = owner;
    }
}
