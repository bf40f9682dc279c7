/*
 * Mutable holder that pairs a text-with-entities model with a tree model; both fields start null
 * until a caller sets them.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class CommentBodyHolder {
    public GraphQLTextWithEntities textWithEntities;
    public GQLTypeModelWTreeShape1S0000000 textTreeModel;
}
