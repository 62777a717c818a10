/*
 * Stand-in for the AdMob SDK's InitializationStatus, handed to OnInitializationCompleteListener.
 */
package unnamed;

public class InitializationStatus {
}
