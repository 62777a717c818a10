/*
 * Stand-in for the ads SDK's shared singleton object.
 */
package unnamed;

public final class SharedInstance {
}
