/*
 * Stand-in for ExoPlayer's Clock (a93); a93.a is the default clock.
 */
package unnamed;

public final class a93 {
    public static final a93 a = new a93();
}
