/*
 * Completes the strings download of a ReactNativeResourcesImpl. On success it sets the downloaded
 * flag and hands the file to the stored download future; on failure it passes the error to that
 * future instead.
 */
package app.livingroom;

import com.facebook.fbreact.autoupdater.fbhttp.ReactNativeResourcesImpl;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

/** Marks the React Native strings downloaded and completes the download future with the file. */
public final class StringsDownloadCallback implements FutureCallback {
    public final ReactNativeResourcesImpl resources;

    public StringsDownloadCallback(ReactNativeResourcesImpl resources) {
        this.resources = resources;
    }

    @Override
    public final void onSuccess(Object file) {
        // The flag is set before the future completes, so code that runs once the future is done
        // already sees it true.
        this.resources.stringsDownloaded = true;
        SettableFuture future = this.resources.downloadFuture;
        if (future != null) {
            future.set(file);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        SettableFuture future = this.resources.downloadFuture;
        // With no future stored, the error is dropped and stringsDownloaded keeps its previous
        // value.
        if (future != null) {
            future.setException(throwable);
        }
    }
}
