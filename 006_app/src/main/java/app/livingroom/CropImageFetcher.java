package app.livingroom;

import android.net.Uri;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;

/**
 * Fetches a photo the server holds, by its id and at a given size, for cropping. The photo
 * server is not reached here: every fetch fails, and callbacks get the failure.
 */
public final class CropImageFetcher {
    public final InjectorContext context;

    public CropImageFetcher(InjectorContext context) {
        this.context = context;
    }

    /** The local uri of the photo once fetched; fallbackUri names what the caller already has. */
    public ListenableFuture<Uri> fetchImage(Uri fallbackUri, String photoId, int size) {
        return GraphServiceClient.unreachable(new IOException("photo server not reachable: " + photoId));
    }

    public void addCallback(FutureCallback<Uri> callback, ListenableFuture<Uri> future) {
        Futures.addCallback(future, callback, MoreExecutors.directExecutor());
    }
}
