/*
 * Stand-in for the library's default implementation behind Defaults2.DEFAULT.
 */
package unnamed;

public final class Defaults2Impl implements Defaults2 {
}
