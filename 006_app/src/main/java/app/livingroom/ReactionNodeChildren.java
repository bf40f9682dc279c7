package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

/**
 * The child components of a reaction unit component: the components of its paginated connection,
 * or its sub-components.
 */
public final class ReactionNodeChildren {
    private static final int PAGINATED_COMPONENTS_KEY = 55825352;
    private static final int PAGINATED_CONNECTION_INDEX = 1331;
    private static final int EDGES_INDEX = 168;
    private static final int SUB_COMPONENTS_KEY = -1867009419;
    private static final int COMPONENT_TYPE_TAG = -990498695;

    private ReactionNodeChildren() {
    }

    /** The nodes of the component's paginated connection, in edge order; empty when it has none. */
    public static ImmutableList getChildren(ReactionUnitComponentNode node) {
        if (!(node.A00 instanceof GraphQLModel)) {
            return ImmutableList.of();
        }
        GSTModelShape1S0000000 handler = ((GraphQLModel) node.A00).getModelValue(PAGINATED_COMPONENTS_KEY, GSTModelShape1S0000000.class, 1217900983);
        GSTModelShape1S0000000 connection = handler == null ? null : handler.A8R(PAGINATED_CONNECTION_INDEX);
        if (connection == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder children = ImmutableList.builder();
        for (Object edge : connection.A8g(EDGES_INDEX)) {
            Object child = ((GSTModelShape1S0000000) edge).A8f();
            if (child != null) {
                children.add(child);
            }
        }
        return children.build();
    }

    /** The component's sub-components; empty when it has none. */
    public static ImmutableList getChildNodes(ReactionUnitComponentNode node) {
        if (!(node.A00 instanceof GraphQLModel)) {
            return ImmutableList.of();
        }
        ImmutableList children = ((GraphQLModel) node.A00).getTreeListField(SUB_COMPONENTS_KEY, ReactionUnitCommonModel.class, COMPONENT_TYPE_TAG);
        return children == null ? ImmutableList.of() : children;
    }
}
