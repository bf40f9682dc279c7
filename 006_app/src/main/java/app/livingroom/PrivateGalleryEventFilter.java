/*
 * Event filter that routes media upload events to the upload event handler. It keeps only private
 * gallery uploads whose first media item is present and maps enqueued, success and failed events
 * to the ENQUEUE, SUCCESS and FAIL codes. Any other event subclass is dropped. UploadEventCallback
 * then processes the message on the handler's looper.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.photos.upload.event.MediaUploadEnqueuedEvent;
import com.facebook.photos.upload.event.MediaUploadFailedEvent;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.facebook.photos.upload.operation.UploadOperation;

public final class PrivateGalleryEventFilter extends EventFilter {
    private PrivateGalleryEventFilter(TabEventSourceProvider provider, ManagedProvider mManaged) {
        super(provider, mManaged);
    }

    public static final PrivateGalleryEventFilter create(InjectorContext context) {
        return new PrivateGalleryEventFilter(TabEventSourceProvider.getInstance(context), ProviderLookup.getProvider(17589, context));
    }

    /**
     * Checks run in order: media type, then a non-empty list, then a non-null first item. The
     * empty check stops get(0) from throwing, and the callback relies on item 0 existing.
     */
    public final boolean isPrivateGalleryUpload(Event event) {
        MediaUploadEvent mediaUploadEvent = (MediaUploadEvent) event;
        UploadOperation uploadOperation = mediaUploadEvent.uploadOperation;
        return (uploadOperation.mediaType == UploadMediaType.PRIVATE_GALLERY) && (!uploadOperation.mediaItems.isEmpty()) && mediaUploadEvent.uploadOperation.mediaItems.get(0) != null;
    }

    @Override
    public final Class getEventClass() {
        return MediaUploadEvent.class;
    }

    /** A private gallery upload's event goes to the upload event handler's looper. */
    @Override
    public final void onEvent(Event event) {
        if (!isPrivateGalleryUpload(event)) {
            return;
        }
        // The instanceof chain decides the message code; the three event classes are tested in a
        // fixed order.
        int what;
        if (event instanceof MediaUploadEnqueuedEvent) {
            what = UploadEventHandler.ENQUEUE;
        } else if (event instanceof MediaUploadSuccessEvent) {
            what = UploadEventHandler.SUCCESS;
        } else if (event instanceof MediaUploadFailedEvent) {
            what = UploadEventHandler.FAIL;
        } else {
            return;
        }
        Handler handler = ((UploadEventHandler) this.handlerProvider.get()).handler;
        // The event object itself is the message payload, and UploadEventCallback casts msg.obj
        // back to the matching event class.
        handler.sendMessage(handler.obtainMessage(what, event));
    }
}
