package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;

/** Makes a TextData, starting empty or from a copy of another. */
public final class TextDataBuilder {
    public GraphQLTextWithEntities textWithEntities;

    public TextDataBuilder() {
    }

    public TextDataBuilder(TextData textData) {
        this.textWithEntities = textData.getTextWithEntities();
    }

    public final TextDataBuilder setTextWithEntities(GraphQLTextWithEntities textWithEntities) {
        this.textWithEntities = textWithEntities;
        return this;
    }
}
