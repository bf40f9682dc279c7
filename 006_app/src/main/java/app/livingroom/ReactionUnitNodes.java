package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

/** The sub-components a reaction unit's model lists, as its list parts lay them out. */
public final class ReactionUnitNodes {
    private ReactionUnitNodes() {
    }

    /** The models of the node's sub-components, in order; empty where its model lists none. */
    public static ImmutableList getChildren(ReactionUnitComponentNode node) {
        Object model = node.model;
        if (!(model instanceof GraphQLModel)) {
            return ImmutableList.of();
        }
        ImmutableList children = ((GraphQLModel) model).getModelList("components".hashCode(), GSTModelShape1S0000000.class, 0);
        return children == null ? ImmutableList.of() : children;
    }
}
