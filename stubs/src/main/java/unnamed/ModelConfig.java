/*
 * Stand-in for the ads SDK's model configuration type.
 */
package unnamed;

public interface ModelConfig {
}
