package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;

/** Makes the channel feed header of a channel's actor. */
public final class ActorEntityFactory {
    private ActorEntityFactory() {
    }

    /** The header of actor's channel; video is the video the feed opens with, or null. */
    public static ActorEntity create(GraphQLActor actor, GraphQLMedia video) {
        return new ActorEntity(actor, video == null ? null : video.AId());
    }
}
