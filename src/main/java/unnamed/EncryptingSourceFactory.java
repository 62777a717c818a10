package unnamed;

/**
 * Creates data sources that combine the key bytes with a source from the upstream factory.
 */
public final class EncryptingSourceFactory implements DataSourceFactory {

    public final DataSourceFactory upstream;
    public final byte[] keyBytes;

    public EncryptingSourceFactory(final DataSourceFactory upstream, final byte[] keyBytes) {
        this.upstream = upstream;
        this.keyBytes = keyBytes;
    }

    @Override
    public DataSource createSource() {
        // Each call wraps a fresh upstream source. keyBytes must be non-null, since its length is
        // read here.
        return new DecryptingDataSource(new KeyedBytes(keyBytes), keyBytes.length,
                upstream.createSource());
    }
}
