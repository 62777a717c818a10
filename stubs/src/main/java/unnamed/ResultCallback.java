/*
 * Stand-in for the payment AIDL interface's object wrapper (an IObjectWrapper-like handle).
 */
package unnamed;

public interface ResultCallback {
}
