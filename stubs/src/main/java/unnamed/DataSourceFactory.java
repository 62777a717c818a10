/*
 * Stand-in for ExoPlayer's DataSource.Factory.
 */
package unnamed;

public interface DataSourceFactory {
    DataSource createSource();
}
