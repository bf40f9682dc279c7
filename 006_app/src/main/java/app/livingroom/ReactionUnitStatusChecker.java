package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

/**
 * Says whether a reaction unit, or a component list inside one, can be shown: "SUCCESS" when it
 * has components and each of them carries a known style, otherwise the name of what is wrong.
 */
public final class ReactionUnitStatusChecker {
    public static final String SUCCESS = "SUCCESS";
    public static final String MISSING_UNIT = "MISSING_UNIT";
    public static final String NO_COMPONENTS = "NO_COMPONENTS";
    public static final String UNKNOWN_COMPONENT_STYLE = "UNKNOWN_COMPONENT_STYLE";
    private static final int COMPONENTS_INDEX = 420;

    public ReactionUnitStatusChecker(InjectorLike injector) {
    }

    /** The status of a unit, read from its components. */
    public String getModelStatus(GSTModelShape1S0000000 unit) {
        if (unit == null) {
            return MISSING_UNIT;
        }
        return getComponentsStatus(unit.A8g(COMPONENTS_INDEX));
    }

    /** The status of a component list node, read from its sub-components. */
    public String getStatus(ReactionUnitComponentNode node) {
        if (node == null || node.A00 == null) {
            return MISSING_UNIT;
        }
        return getComponentsStatus(ReactionNodeChildren.getChildNodes(node));
    }

    private static String getComponentsStatus(ImmutableList components) {
        if (components == null || components.isEmpty()) {
            return NO_COMPONENTS;
        }
        for (Object component : components) {
            GraphQLReactionUnitComponentStyle style = ReactionAttachmentHelper.getComponentStyle(component);
            if (style == GraphQLReactionUnitComponentStyle.UNSET || style == GraphQLReactionUnitComponentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                return UNKNOWN_COMPONENT_STYLE;
            }
        }
        return SUCCESS;
    }
}
