/*
 * Stand-in for the ads SDK's player message binding type.
 */
package unnamed;

public interface ResponseCallback {
}
