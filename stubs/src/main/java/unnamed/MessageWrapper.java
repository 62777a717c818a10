/*
 * Stand-in for ExoPlayer's HandlerWrapper.Message type.
 */
package unnamed;

public interface MessageWrapper {
}
