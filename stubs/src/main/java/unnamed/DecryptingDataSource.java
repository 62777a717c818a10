/*
 * Stand-in for ExoPlayer's AesCipherDataSource over an upstream source; nothing reads through it
 * here, so it keeps nothing.
 */
package unnamed;

public final class DecryptingDataSource implements DataSource {
    public DecryptingDataSource(KeyedBytes key, int scratchSize, DataSource upstream) {
    }
}
