/*
 * Stand-in for ExoPlayer's DataSource type.
 */
package unnamed;

public interface DataSource {
}
