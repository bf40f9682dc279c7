/*
 * Holds the arguments of CollageAttachmentHelper.showGalleryAfterPrompt until the prompt finishes,
 * then opens the media gallery through the helper's injector. Cancelling does nothing, so in this
 * class the gallery opens only through launchGallery.
 */
package app.livingroom;

import android.content.Context;

public final class CollageAttachmentHelperCallback
        implements CompletionCallback {
    public static final String __redex_internal_original_name =
            "com.facebook.feedplugins.attachments.collage.CollageAttachmentHelper$1";
    public final Context context;
    /**
     * The field names do not match their contents: attachmentView holds the ViewerRequest,
     * storyItem the FeedProps, renderProps the image request and listener the FeedSource.
     */
    public final ViewerRequest attachmentView;
    public final FeedProps storyItem;
    public final ImageRequest2 renderProps;
    public final int position;
    public final FeedSource listener;
    /**
     * Supplies the injector for the gallery lookup, so the callback resolves services in the
     * helper's scope.
     */
    public final CollageAttachmentHelper helper;

    public CollageAttachmentHelperCallback(
            CollageAttachmentHelper collageAttachmentHelper,
            Context context,
            ViewerRequest viewerRequest,
            FeedProps feedProps,
            ImageRequest2 imageRequest2,
            int position,
            FeedSource feedSource) {
        helper = collageAttachmentHelper;
        this.context = context;
        attachmentView = viewerRequest;
        storyItem = feedProps;
        renderProps = imageRequest2;
        this.position = position;
        listener = feedSource;
    }

    /**
     * Takes no action, so dismissing the prompt leaves the gallery closed.
     */
    public final void onCancel(Object obj) {
    }

    /**
     * Always uses the NEWSFEED entry point, a non-root gallery and the full sub-attachment list,
     * whatever surface the click came from; the argument is ignored.
     */
    @Override
    public final void launchGallery(Object obj) {
        ((CollageMediaGalleryLauncher)
                ServiceLocator.getService(4, 9817, helper.injector))
                .openMediaGallery(
                        context,
                        attachmentView,
                        position,
                        storyItem,
                        renderProps,
                        FeedEntryPoint.NEWSFEED,
                        false,
                        true,
                        listener);
    }
}
