/*
 * Stand-in for protobuf-lite's builder access token type.
 */
package unnamed;

public interface CacheConfigAccess {
}
