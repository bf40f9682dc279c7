package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * One item of a collage attachment: the props of its attachment, its media, and whether it is
 * shown as itself (false where it lies under the collage's "more" cover).
 */
public final class AttachmentProps {
    public final FeedProps feedProps;
    public final GraphQLMedia media;
    public final boolean visible;

    public AttachmentProps(FeedProps feedProps, GraphQLMedia media, boolean visible) {
        this.feedProps = feedProps;
        this.media = media;
        this.visible = visible;
    }

    public final GraphQLMedia getMedia() {
        return this.media;
    }

    public final boolean isVisible() {
        return this.visible;
    }
}
