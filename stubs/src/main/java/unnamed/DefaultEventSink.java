/*
 * Stand-in for the library's default implementation behind Defaults.DEFAULT.
 */
package unnamed;

public final class DefaultEventSink implements Defaults {
}
