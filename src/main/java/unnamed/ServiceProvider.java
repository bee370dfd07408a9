/*
 * Supplies two sources: an ImageLoader from getRemoteSource and a ListResultListener from
 * getLocalSource.
 */
package unnamed;

public interface ServiceProvider {
    ImageLoader getRemoteSource();

    ListResultListener getLocalSource();
}
