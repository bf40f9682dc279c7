/*
 * Receives the GraphQL music-library response on the executor that fetchLibrary registers it with,
 * then posts the outcome to a Handler from the downloader's service locator, so
 * MusicLibraryCallback is called on that Handler's thread, not the executor's.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.graphql.executor.GraphQLResult;

public final class DownloadResultCallback implements ResultCallback {
    public final MusicLibraryDownloader downloader;
    public final MusicLibraryCallback callback;

    public DownloadResultCallback(MusicLibraryDownloader downloader, MusicLibraryCallback callback) {
        this.downloader = downloader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // A null response or null value returns here, so the callback gets neither onSuccess nor
        // onError.
        if (graphQLResult == null || ((ReactionDataResult) (Object) graphQLResult).value == null) {
            return;
        }
        Handler handler = (Handler) ServiceLocator.get(1, 33956, this.downloader.serviceLocator);
        handler.post(new ResultDeliveryRunnable(this, graphQLResult));
    }

    @Override
    public void onFailure(Throwable throwable) {
        ((Handler) ServiceLocator.get(1, 33956, this.downloader.serviceLocator)).post(
                new FailureDeliveryRunnable(this));
    }
}
