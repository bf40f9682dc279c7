package app.livingroom;

/**
 * Hears how a data source ends. A new result goes to the subscriber's frame, download and fetch
 * hooks, a failure to its download hook and to the fetch hook without a result; each subscriber
 * overrides the hooks it has.
 */
public abstract class BaseDataSubscriber {

    /** A finished source is closed once the hooks have taken what they keep of its result. */
    public void onNewResult(DataSource2 dataSource) {
        boolean finished = dataSource.isFinished();
        try {
            onFrameResult(dataSource);
            onDownloadSucceeded(dataSource);
            if (finished) {
                onFetched((CloseableReference) dataSource.getResult());
            }
        } finally {
            if (finished) {
                dataSource.close();
            }
        }
    }

    public void onFailure(DataSource2 dataSource) {
        try {
            onDownloadFailed(dataSource);
            onFetched(null);
        } finally {
            dataSource.close();
        }
    }

    public void onCancellation(DataSource2 dataSource) {
    }

    public void onProgressUpdate(DataSource2 dataSource) {
    }

    public void onFrameResult(DataSource2 dataSource) {
    }

    public void onDownloadSucceeded(DataSource2 dataSource) {
    }

    public void onDownloadFailed(DataSource2 dataSource) {
    }

    /** The finished result, or null when the fetch failed. */
    public void onFetched(CloseableReference reference) {
    }
}
