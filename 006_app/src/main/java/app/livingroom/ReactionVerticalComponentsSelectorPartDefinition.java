/*
 * Routes a vertical-components unit to one of two group parts by the model's collapse state. Only
 * NOT_COLLAPSIBLE selects the non-collapsible group; every other value, including COLLAPSED and
 * the unset fallback, goes to the collapsable group.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLReactionUnitCollapseState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReactionVerticalComponentsSelectorPartDefinition extends BaseMultiRowGroupPartDefinition {

    public static ContextScopedInjection scopedInstance;
    private final ReactionCollapsableVerticalComponentsGroupPartDefinition collapsablePart;
    private final ReactionVerticalComponentsGroupPartDefinition nonCollapsiblePart;

    public ReactionVerticalComponentsSelectorPartDefinition(ReactionCollapsableVerticalComponentsGroupPartDefinition collapsablePart, ReactionVerticalComponentsGroupPartDefinition nonCollapsiblePart) {
        this.collapsablePart = collapsablePart;
        this.nonCollapsiblePart = nonCollapsiblePart;
    }

    /**
     * Accepts every model, whatever its type or status.
     */
    @Override
    public boolean canHandle(Object model) {
        return true;
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        // A missing or unrecognized value reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is not
        // NOT_COLLAPSIBLE and so takes the collapsable branch.
        GraphQLReactionUnitCollapseState collapseState = (GraphQLReactionUnitCollapseState) ((GraphQLModel) shape).getEnumValue(1919554943, GraphQLReactionUnitCollapseState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (collapseState == GraphQLReactionUnitCollapseState.NOT_COLLAPSIBLE) {
            host.bindPart(this.nonCollapsiblePart, shape);
        } else {
            host.bindPart(this.collapsablePart, shape);
        }

        return null;
    }
}
