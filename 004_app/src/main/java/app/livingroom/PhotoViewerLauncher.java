package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/** Opens the photos of an attachment full screen, starting at the one tapped. */
public final class PhotoViewerLauncher {
    public PhotoViewerLauncher() {
    }

    public PhotoViewerLauncher(InjectorLike injector) {
        this();
    }

    /** The media the attachment shows at the index: its sub-attachment's, or its own. */
    private static GraphQLMedia mediaAt(GraphQLStoryAttachment attachment, int index) {
        ImmutableList subAttachments = attachment.getSubAttachments();
        if (index >= 0 && index < subAttachments.size()) {
            return ((GraphQLStoryAttachment) subAttachments.get(index)).getMedia();
        }
        return attachment.getMedia();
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
