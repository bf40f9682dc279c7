package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Told when a video attachment's player comes into view and when it leaves it. */
public interface AttachmentVisibilityListener {
    void onVisible(GraphQLStoryAttachment attachment, RichVideoPlayer player, VisibilityInfo visibilityInfo);

    void onInvisible(GraphQLStoryAttachment attachment);
}
