/*
 * Renders a vertical-components unit whose first component is a collapsable icon message.
 * canHandle needs a SUCCESS status and non-empty text on the first entry of A8g(420), wrapped as a
 * node. renderPart may bind a leading gap and then binds the icon message selector for the first
 * component. It seeds the CollapsableUnitState keyed by A8i(231) from the model's collapse enum on
 * first use. While expanded is false it binds the remaining components through the without-header
 * part, and it ends with a bottom gap.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLReactionUnitCollapseState;
import com.facebook.graphql.enums.GraphQLReactionUnitComponentStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

@ContextScoped
public final class ReactionCollapsableVerticalComponentsGroupPartDefinition extends BaseMultiRowGroupPartDefinition {
    public static ContextScopedInjection scopedInstance;
    private final ReactionVerticalComponentsWithoutHeaderGroupPartDefinition withoutHeaderPart;
    private final ReactionUnitBottomGapPartDefinition bottomGapPart;
    private final ReactionCollapsableIconMessageUnitComponentSelector iconMessageSelector;
    private final ReactionUnitStatusChecker statusChecker;

    public ReactionCollapsableVerticalComponentsGroupPartDefinition(ReactionVerticalComponentsWithoutHeaderGroupPartDefinition withoutHeaderPart, ReactionUnitBottomGapPartDefinition bottomGapPart, ReactionCollapsableIconMessageUnitComponentSelector iconMessageSelector, ReactionUnitStatusChecker statusChecker) {
        this.withoutHeaderPart = withoutHeaderPart;
        this.bottomGapPart = bottomGapPart;
        this.iconMessageSelector = iconMessageSelector;
        this.statusChecker = statusChecker;
    }

    /**
     * Wraps the first element of A8g(420) together with the A8i(231) and A8i(535) strings; get(0)
     * throws on an empty list, so callers need at least one component.
     */
    private static ReactionUnitComponentNode createFirstComponentNode(GSTModelShape1S0000000 shape) {
        String unitType = shape.A8i(231);
        String unitId = shape.A8i(535);
        ReactionUnitComponentModel firstComponent = (ReactionUnitComponentModel) shape.A8g(420).get(0);
        return new ReactionUnitComponentNode(firstComponent, unitType, unitId);
    }

    @Override
    public boolean canHandle(Object model) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        // The status test runs first, so createFirstComponentNode is reached only for SUCCESS
        // shapes.
        if ("SUCCESS".equals(this.statusChecker.getModelStatus(shape))) {
            ReactionUnitComponentNode node = createFirstComponentNode(shape);
            GraphQLNode3 component = (GraphQLNode3) node.A00;
            GSTModelShape3S0000000 textModel = ReactionAttachmentHelper.getTextModel(component);
            if (textModel != null && !TextUtils.isEmpty(textModel.BK3())) {
                return true;
            }
        }

        return false;
    }

    public Object renderPart(MultiRowPartHost host, Object model, ComponentContext3 environment) {
        GSTModelShape1S0000000 shape = (GSTModelShape1S0000000) model;
        ClickEnvironmentMarker stateProvider = (ClickEnvironmentMarker) environment;
        // The style is read from the first component directly, the same element
        // createFirstComponentNode wraps next.
        GraphQLReactionUnitComponentStyle style = ((ReactionUnitComponentModel) shape.A8g(420).get(0)).getComponentStyle();
        ReactionUnitComponentNode node = createFirstComponentNode(shape);
        String styleName = style.name();
        // No leading gap when the first style's name is in NO_GAP_STYLE_NAMES, the set the
        // no-bottom-gap group also uses for its gap choice.
        boolean needsGap = !ReactionVerticalComponentsNoBottomGapGroupPartDefinition.NO_GAP_STYLE_NAMES.contains(styleName);
        if (needsGap) {
            host.bindPart(this.bottomGapPart, shape);
        }

        // The selector receives only the first-component node; the rest of the list is left to
        // withoutHeaderPart.
        host.bindPart(this.iconMessageSelector, node);
        CollapsableUnitState state = (CollapsableUnitState) stateProvider.getState(new CollapsableUnitKey(shape.A8i(231)), node);
        // The first time, take the collapse state from the model
        if (!state.changed) {
            // Example: a COLLAPSED model sets expanded true, so the list below is not bound; any
            // other value, including the unset fallback, sets it false.
            state.expanded = ((GraphQLModel) shape).getEnumValue(1919554943, GraphQLReactionUnitCollapseState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == GraphQLReactionUnitCollapseState.COLLAPSED;
            state.changed = true;
        }

        if (!state.expanded) {
            // withoutHeaderPart binds entries from index 1 onward, so the first component is not
            // bound again.
            host.bindPart(this.withoutHeaderPart, shape);
        }

        // This bottom gap is bound on every render, after any leading gap from the needsGap check.
        host.bindPart(this.bottomGapPart, shape);
        return null;
    }
}
