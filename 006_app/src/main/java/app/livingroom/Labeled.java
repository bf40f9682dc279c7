package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;

/** A feed unit shown under a title, with a text and a label of its own. */
public interface Labeled {
    String getTitle();

    GraphQLTextWithEntities getTextContent();

    String getLabel();
}
