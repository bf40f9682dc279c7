/*
 * Supplies text with entities, as a GraphQL model, through one accessor.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;

public interface ComposerTextSource {
    GraphQLTextWithEntities getTextWithEntities();
}
