/*
 * Renders a reaction unit as the action component that ReactionUnitSpec.buildActionComponent
 * builds from the node and its model. Both creation entry points cast the item to
 * ReactionUnitComponentNode and the environment to AnalyticsProvider2. Both then go through
 * buildToggleButton, which checks the builder's required props before handing back the component.
 * Eligibility depends only on the spec supporting the node's model.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.reaction.common.ReactionUnitComponentNode;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ReactionToggleStateButtonComponentPartDefinition extends ComponentPartDefinition {
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.corecomponents.partdefinition.ReactionToggleStateButtonComponentPartDefinition";
    public static ContextScopedInjection sInjectorCache;

    public ReactionToggleStateButtonComponentPartDefinition(Context context) {
        super(context);
    }


    private final Component buildToggleButton(ComponentContext componentContext, ReactionUnitComponentNode reactionUnitComponentNode, AnalyticsProvider2 analyticsProvider2) {
        // The model is passed alongside its node, so the builder sees both the raw model and the
        // node's unit type and id.
        ComponentBuilderCBuilderShape1_0S0300000 buildActionComponent = ReactionUnitSpec.buildActionComponent(componentContext, analyticsProvider2, reactionUnitComponentNode.model, reactionUnitComponentNode);
        // verify that all 4 required props were set on the builder
        ComponentBuilder.checkRequiredProps(4, (BitSet) buildActionComponent.A00, (String[]) buildActionComponent.A01);
        // The component is read from the builder's A02 after the check, not from a separate build
        // call. A02 must therefore hold a ReactionActionComponent, and A00 and A01 must hold a
        // BitSet and a String[].
        return (ReactionActionComponent) buildActionComponent.A02;
    }

    /**
     * Returns null for every item, so no model key is supplied.
     */
    public final ModelKey findFeedUnit(Object obj) {
        return null;
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 environment) {
        return buildToggleButton(componentContext, (ReactionUnitComponentNode) obj, (AnalyticsProvider2) environment);
    }

    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment environment) {
        return buildToggleButton(componentContext, (ReactionUnitComponentNode) obj, (AnalyticsProvider2) environment);
    }

    @Override
    public final boolean isEligible(Object obj) {
        return ReactionUnitSpec.isSupportedUnit(((ReactionUnitComponentNode) obj).model);
    }
}
