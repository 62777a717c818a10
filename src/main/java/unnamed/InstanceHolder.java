/*
 * One SharedInstance, built at class initialization and shared by every reader.
 */
package unnamed;

public final class InstanceHolder {
    public static final SharedInstance instance = new SharedInstance();
}
