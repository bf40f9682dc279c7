package app.livingroom;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * What an attachment view keeps about the attachment it shows: whether it is a single item rather
 * than a collection, and the listener of its image's loading.
 */
public final class AttachmentModel {
    public final boolean singleItem;
    public ControllerListener imageOptions;
    /** The attachment the view shows. */
    public FeedProps holder;

    public AttachmentModel(boolean singleItem) {
        this.singleItem = singleItem;
    }

    public final boolean isSingleItem() {
        return this.singleItem;
    }

    /** The media of the attachment the view shows; null without one. */
    public final GraphQLMedia getItem() {
        return this.holder == null || !(this.holder.value instanceof GraphQLStoryAttachment) ? null : ((GraphQLStoryAttachment) this.holder.value).getMedia();
    }
}
