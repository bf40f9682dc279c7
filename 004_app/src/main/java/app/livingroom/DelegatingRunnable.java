/*
 * Adapts a DataFetchHelper to RefreshCallback3, so each onRefresh starts a fetch on the stored
 * helper.
 */
package app.livingroom;

public final class DelegatingRunnable implements RefreshCallback3 {

    public final DataFetchHelper delegate;

    public DelegatingRunnable(DataFetchHelper dataFetchHelper) {
        this.delegate = dataFetchHelper;
    }

    @Override
    public final void onRefresh() {
        this.delegate.startFetch();
    }

}
