package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/** Opens the photos of an attachment full screen, starting at the one tapped. */
public final class PhotoViewerLauncher {
    /** The injector the launcher's helpers (such as the image sizes) are read from; null when made without one. */
    public final InjectorLike injector;

    public PhotoViewerLauncher() {
        this(null);
    }

    public PhotoViewerLauncher(InjectorLike injector) {
        this.injector = injector;
    }

    /** What the viewer opens from: the tapped view of a grid item, with the image it shows. */
    public static ViewerRequest buildRequest(View view, GridItem item, ImageRequest2 image) {
        return new ViewerRequest();
    }

    /**
     * Opens the photos at the index in the feed the host shows; the start media's id, the
     * animation flag and the view it opens from leave the plain viewer unchanged.
     */
    public void launchViewer(FeedProps props, int index, View view, ActionContextInfo host, String startMediaId, boolean animate, ViewerRequest request) {
        launch(props, index, view);
    }

    /** The media the attachment shows at the index: its sub-attachment's, or its own. */
    private static GraphQLMedia mediaAt(GraphQLStoryAttachment attachment, int index) {
        ImmutableList subAttachments = attachment.getSubAttachments();
        if (index >= 0 && index < subAttachments.size()) {
            return ((GraphQLStoryAttachment) subAttachments.get(index)).getMedia();
        }
        return attachment.getMedia();
    }

    /**
     * Opens the photos from the feed the host shows, starting at the index; the start media's id,
     * the animation flag and the extras leave the plain viewer unchanged.
     */
    public void launch(FeedProps props, int index, View view, ActionContextInfo host, String startMediaId, boolean animate, Object extras) {
        launch(props, index, view);
    }

    /** Opens the photo at the index of the attachment the props hold; nothing when it has no photo. */
    public void launch(FeedProps props, int index, View view) {
        if (props == null || !(props.value instanceof GraphQLStoryAttachment)) {
            return;
        }
        GraphQLMedia media = mediaAt((GraphQLStoryAttachment) props.value, index);
        if (media == null || media.getImage() == null || media.getImage().getUri() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(media.getImage().getUri()), "image/*");
        IntentLauncher.launch(intent, view.getContext());
    }
}
