package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;

public class CommentTapEvent {
    public final String text;
    public final GraphQLActor graphQLActor;
    public final int value;

    public CommentTapEvent(String text, GraphQLActor graphQLActor, int value) {
        this.text = text;
        this.graphQLActor = graphQLActor;
        this.value = value;
    }
}
