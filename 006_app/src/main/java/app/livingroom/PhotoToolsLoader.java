/*
 * Contract for loaders that say whether they can handle given photo tools params and prefetch
 * photos asynchronously, returning a ListenableFuture.
 */
package app.livingroom;

import com.facebook.photos.creativelab.phototools.ui.params.PhotoToolsParams;
import com.google.common.util.concurrent.ListenableFuture;

public interface PhotoToolsLoader {
    ListenableFuture prefetchPhotos(PhotoToolsParams photoToolsParams);

    boolean canHandle(PhotoToolsParams photoToolsParams);
}
