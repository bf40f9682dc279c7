package app.livingroom;

import com.facebook.photos.upload.operation.UploadOperation;

public final class PrivateGalleryEventFilter extends EventFilter {
    private PrivateGalleryEventFilter(TabEventSourceProvider provider, ManagedProvider mManaged) {
        super(provider, mManaged);
    }

    public static final PrivateGalleryEventFilter create(InjectorContext context) {
        return new PrivateGalleryEventFilter(TabEventSourceProvider.getInstance(context), ProviderLookup.getProvider(17589, context));
    }

    /**
     * Also requires a non-null first item, because UploadEventCallback reads mediaItems.get(0) for
     * every event.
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
}
