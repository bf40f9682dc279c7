/*
 * Attaches a ResultCallback6 to a download future once this runnable runs, using an
 * ExecutorService resolved from the downloader's componentHolder. GamesServiceSharingAction
 * submits the download first and then executes this runnable on that same executor.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class DownloadCompletionRunnable implements Runnable {
    public final ListenableFuture downloadFuture;

    public final MediaDownloader downloader;

    public final ResultCallback6 callback;

    public DownloadCompletionRunnable(MediaDownloader mediaDownloader, ListenableFuture listenableFuture, ResultCallback6 resultCallback) {
        this.downloader = mediaDownloader;
        this.downloadFuture = listenableFuture;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        // The callback's onSuccess or onFailure runs on this executor, not on the UI thread.
        FutureCallbacks.addCallback(this.downloadFuture, this.callback, (ExecutorService) ServiceLocator.resolve(1, 33963, this.downloader.componentHolder));
    }
}
