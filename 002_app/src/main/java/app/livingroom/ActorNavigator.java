package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;

/** Opens an actor where the viewer is writing: a reply to them starts with their name. */
public interface ActorNavigator {
    void openActor(GraphQLActor actor);
}
