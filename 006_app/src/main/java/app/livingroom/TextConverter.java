package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;

/** Hands a text model to the story text builder, which reads its text and entity ranges. */
public final class TextConverter {
    private TextConverter() {
    }

    public static Object wrap(GraphQLTextWithEntities text) {
        return text;
    }
}
