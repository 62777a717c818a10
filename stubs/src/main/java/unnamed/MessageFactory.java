/*
 * Stand-in for ExoPlayer's HandlerWrapper type.
 */
package unnamed;

public interface MessageFactory {
}
