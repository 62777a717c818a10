/*
 * Stand-in for ExoPlayer's DataSpec: the request an HTTP data source error refers to.
 */
package unnamed;

public interface RequestSpec {
}
