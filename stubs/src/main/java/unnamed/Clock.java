/*
 * Stand-in for ExoPlayer's Clock; Clock.DEFAULT is the default clock.
 */
package unnamed;

public final class Clock {
    public static final Clock DEFAULT = new Clock();
}
