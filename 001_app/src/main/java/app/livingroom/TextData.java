package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;

/** The text the text tool's editor holds, with its entities. */
public final class TextData {
    private final GraphQLTextWithEntities textWithEntities;

    public TextData(TextDataBuilder builder) {
        this.textWithEntities = builder.textWithEntities;
    }

    public final GraphQLTextWithEntities getTextWithEntities() {
        return this.textWithEntities;
    }
}
