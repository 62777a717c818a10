/*
 * Stand-in for ExoPlayer's cipher key holder; nothing reads the key back, so it keeps nothing.
 */
package unnamed;

public final class KeyedBytes {
    public KeyedBytes(byte[] key) {
    }
}
