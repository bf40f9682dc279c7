/*
 * Renders a reaction unit as a card whose body is a horizontal list of its children. isEligible
 * accepts a node only when its model is a ReactionComponentListFlags, it has at least one child,
 * and ReactionUnitSpec supports every child. buildHorizontalList wraps each child in its own node
 * and fills the card's header from the parent model. It then nests a list component holding the
 * child nodes. Both creation entry points route to that builder.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ReactionCoreHorizontalListComponentPartDefinition extends ComponentPartDefinition {
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.corecomponents.partdefinition.ReactionCoreHorizontalListComponentPartDefinition";
    public static ContextScopedInjection sInjectorCache;

    public ReactionCoreHorizontalListComponentPartDefinition(InjectorContext injector, Context context) {
        super(context);
        ReactionUnitSpec.getInstance(injector);
    }


    private static final Component buildHorizontalList(ComponentContext componentContext, ReactionUnitComponentNode reactionUnitComponentNode, AnalyticsProvider2 analyticsProvider2) {
        Object model = reactionUnitComponentNode.model;
        ImmutableList children = ReactionUnitNodes.getChildren(reactionUnitComponentNode);
        ImmutableList.Builder components = ImmutableList.builder();
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            Object child = iterator.next();
            // Each child node copies the parent's unit type and unit id, so all list items share
            // the parent unit's identity.
            components.add(new ReactionUnitComponentNode(child, reactionUnitComponentNode.unitType, reactionUnitComponentNode.unitId));
        }
        ReactionCardComponent reactionComponent = new ReactionCardComponent();
        // When the context has a current component, its A06 is copied into the card's A08. With
        // none, the field is left untouched.
        Component scope = componentContext.A04;
        if (scope != null) {
            ((Component) reactionComponent).A08 = scope.A06;
        }
        // Title, subtitle, image and action come only from the parent model. Children add nothing
        // to the card's header.
        reactionComponent.title = ReactionAttachmentHelper.getTitle((PrivacyOptionSource) model);
        reactionComponent.subtitle = ReactionAttachmentHelper.getSubtitle((PrivacyOptionSource) model);
        reactionComponent.image = ReactionAttachmentHelper.getImage((PrivacyOptionSource) model);
        reactionComponent.action = ReactionAttachmentHelper.getAction((PrivacyOptionSource) model);
        // The list gets the same A06-to-A08 copy as the card before its props are set.
        ReactionHorizontalListComponent listComponent = new ReactionHorizontalListComponent(componentContext.A09);
        Component listScope = componentContext.A04;
        if (listScope != null) {
            ((Component) listComponent).A08 = listScope.A06;
        }
        listComponent.unitNodes = components.build();
        listComponent.unitHandler = analyticsProvider2;
        listComponent.unitNode = reactionUnitComponentNode;
        // The list's A1L result becomes the card's component, so the card is the single root
        // returned.
        reactionComponent.component = ((Component) listComponent).A1L();
        return reactionComponent;
    }

    public final ModelKey findFeedUnit(Object obj) {
        return null;
    }

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 environment) {
        return buildHorizontalList(componentContext, (ReactionUnitComponentNode) obj, (AnalyticsProvider2) environment);
    }

    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment environment) {
        return buildHorizontalList(componentContext, (ReactionUnitComponentNode) obj, (AnalyticsProvider2) environment);
    }

    @Override
    public final boolean isEligible(Object obj) {
        ReactionUnitComponentNode node = (ReactionUnitComponentNode) obj;
        if (!(node.model instanceof ReactionComponentListFlags)) {
            return false;
        }
        ImmutableList children = ReactionUnitNodes.getChildren(node);
        // A null or empty child list is rejected, so a card is never built around an empty list.
        if (children == null || children.isEmpty()) {
            return false;
        }
        Iterator iterator = children.iterator();
        // One unsupported child rejects the whole node, and none of the children is rendered.
        while (iterator.hasNext()) {
            if (!ReactionUnitSpec.isSupportedUnit(iterator.next())) {
                return false;
            }
        }
        return true;
    }
}
