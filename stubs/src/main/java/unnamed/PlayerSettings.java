/*
 * Stand-in for the ads SDK's player controller settings type.
 */
package unnamed;

public interface PlayerSettings {
}
