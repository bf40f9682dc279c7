/*
 * Litho part definition that turns a reaction unit node into a component by handing the whole
 * layout to the injected ReactionUnitSpec. Both creation entry points cast the item to
 * ReactionUnitComponentNode and the environment to AnalyticsProvider2, so other types fail with a
 * ClassCastException. Eligibility depends only on whether the spec supports the node's model.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ReactionCoreButtonComponentPartDefinition extends ComponentPartDefinition {
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.corecomponents.partdefinition.ReactionCoreButtonComponentPartDefinition";
    public static ContextScopedInjection sInjectorCache;
    public final ReactionUnitSpec unitSpec;

    public ReactionCoreButtonComponentPartDefinition(Context context, ReactionUnitSpec reactionUnitSpec) {
        super(context);
        this.unitSpec = reactionUnitSpec;
    }

    /**
     * Returns null for every item, so this definition supplies no model key.
     */
    public final ModelKey findFeedUnit(Object obj) {
        return null;
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 environment) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) obj;
        AnalyticsProvider2 analyticsProvider2 = (AnalyticsProvider2) environment;
        return this.unitSpec.buildLayout(componentContext, node, analyticsProvider2);
    }

    /**
     * Follows the same path as createComponentInstance, so either entry point gives the same
     * layout for a node.
     */
    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment environment) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) obj;
        AnalyticsProvider2 analyticsProvider2 = (AnalyticsProvider2) environment;
        return this.unitSpec.buildLayout(componentContext, node, analyticsProvider2);
    }

    @Override
    public final boolean isEligible(Object obj) {
        return ReactionUnitSpec.isSupportedUnit(((ReactionUnitComponentNode) obj).model);
    }
}
