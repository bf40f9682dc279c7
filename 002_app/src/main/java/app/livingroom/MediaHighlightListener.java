/*
 * Shows a preview of a media result through the binder's preview manager, using the picker view's
 * context. It is called on a long press and again as the finger drags across results.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ui.media.attachments.model.MediaResource;

public final class MediaHighlightListener {
    public final MediaHighlightBinder binder;
    public final MediaPickerView view;

    public MediaHighlightListener(MediaHighlightBinder mediaHighlightBinder, MediaPickerView mediaPickerView) {
        this.binder = mediaHighlightBinder;
        this.view = mediaPickerView;
    }

    public static void showPreview(MediaHighlightListener mediaHighlightListener, MediaResource mediaResource) {
        // A null resource does nothing, so any preview already shown stays up.
        if (mediaResource != null) {
            DispatchQueueThreadMode dispatchQueueThreadMode = mediaHighlightListener.binder.callbacks.previewManager;
            Context context = mediaHighlightListener.view.getContext();
            ImageRequestBuilder3 requestBuilder = ImageRequestBuilder3.fromUri(mediaResource.uri);
            ImageAttachmentOptionsBuilder imageOptionsBuilder = ImageAttachmentOptions.newBuilder();
            // The image request is marked preview-only through its options before it is built.
            imageOptionsBuilder.setPreviewOnly(true);
            requestBuilder.options = imageOptionsBuilder.build();
            dispatchQueueThreadMode.show(context, requestBuilder.build());
        }
    }
}
