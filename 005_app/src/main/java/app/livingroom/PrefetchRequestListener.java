/*
 * UrlPrefetcher subscribes this listener to each image prefetch source; success and progress need
 * no cleanup, so those callbacks do nothing.
 */
package app.livingroom;

// Closes the fetch handle, or the image data source, when the fetch fails or is cancelled.
public final class PrefetchRequestListener extends BaseDataSubscriber implements FetchListener {
    @Override
    public final void onSuccess(FetchHandle fetchHandle) {
    }

    @Override
    public final void onFailure(FetchHandle fetchHandle) {
        // A null handle is ignored rather than dereferenced.
        if (fetchHandle != null) {
            fetchHandle.close();
        }
    }

    @Override
    public final void onProgress(FetchHandle fetchHandle) {
    }

    @Override
    public final void onCancel(FetchHandle fetchHandle) {
        if (fetchHandle != null) {
            fetchHandle.close();
        }
    }

    @Override
    public final void onFailure(DataSource2 dataSource) {
        // On success the source is not closed here; prefetchUrl has already returned it to its
        // caller.
        if (dataSource != null) {
            dataSource.close();
        }
    }

    @Override
    public final void onCancellation(DataSource2 dataSource) {
        if (dataSource != null) {
            dataSource.close();
        }
    }
}
