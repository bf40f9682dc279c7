package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;

/** A channel feed header for a channel's actor, and the video it opens with, if any. */
public final class ActorEntity extends HeaderParams {
    public final GraphQLActor actor;

    public ActorEntity(GraphQLActor actor, String videoId) {
        super(videoId);
        this.actor = actor;
    }
}
