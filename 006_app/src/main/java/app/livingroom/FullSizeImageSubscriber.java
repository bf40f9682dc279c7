/*
 * Receives the full-size image fetch for one media item and sends its bitmap reference to the
 * component state as update type 2, which MediaComponent2 stores as fullSizeImageBitmap. When no
 * background gradient was supplied, the same bitmap is also handed to saveMediaItemBitmap,
 * together with a MediaCallbackPair of the callbacks and context. Fetch failures are ignored.
 */
package app.livingroom;

import android.graphics.Bitmap;

import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class FullSizeImageSubscriber extends BaseDataSubscriber {
    public final MediaComponentCallbacks callbacks;
    public final ComponentContext component;
    public final MediaItem mediaItem;
    public final BackgroundGradient placeholder;

    public FullSizeImageSubscriber(ComponentContext componentContext, MediaComponentCallbacks mediaComponentCallbacks, MediaItem mediaItem, BackgroundGradient backgroundGradient) {
        this.component = componentContext;
        this.callbacks = mediaComponentCallbacks;
        this.mediaItem = mediaItem;
        this.placeholder = backgroundGradient;
    }

    @Override
    public final void onFailure(DataSource2 dataSource2) {
    }

    @Override
    public final void onNewResult(DataSource2 dataSource2) {
        // A result that is missing, or that is not a single bitmap image, skips all of this and
        // falls through to closing the data source.
        if (dataSource2.getResult() != null && (((CloseableReference) dataSource2.getResult()).get() instanceof SingleBitmapImage)) {
            CloseableReference underlyingBitmapReference = ((SingleBitmapImage) ((CloseableReference) dataSource2.getResult()).get()).getUnderlyingBitmapReference();
            if (underlyingBitmapReference != null) {
                ComponentContext componentContext = this.component;
                // With no component scope the state update is skipped, but the save step below
                // still runs.
                if (componentContext.componentScope != null) {
                    componentContext.updateStateAsync(new StateUpdate(2, new Object[]{underlyingBitmapReference}), "updateState:MediaComponent.onFullSizeImageFetched");
                }
                ComponentContext componentContext2 = this.component;
                MediaComponentCallbacks mediaComponentCallbacks = this.callbacks;
                MediaItem item = this.mediaItem;
                Bitmap bitmap = (Bitmap) underlyingBitmapReference.get();
                // Only kept when no background gradient was given.
                if (this.placeholder == null && bitmap != null && !bitmap.isRecycled()) {
                    // The item id becomes a string by concatenation, and the media store id comes
                    // from the item's local media data; a null or recycled bitmap is never handed
                    // on.
                    mediaComponentCallbacks.saveMediaItemBitmap("" + item.getId(), item.localMediaData.mMediaStoreId, bitmap, new MediaCallbackPair(mediaComponentCallbacks, componentContext2));
                }
            }
            return;
        }
        dataSource2.close();
    }
}
