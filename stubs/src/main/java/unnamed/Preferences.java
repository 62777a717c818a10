/*
 * Stand-in for the ads SDK's stored settings type.
 */
package unnamed;

public interface Preferences {
}
