/*
 * Combines a large image and a two-line text overlay into one group for a unit component node.
 * accepts calls the two child definitions' static checks, so the group applies only when both
 * children could render. bindChildren then binds both children with the same node, image first.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;

/**
 * Groups a large image with a two-message overlay.
 */
@ContextScoped
public final class ReactionImageWithTextOverlayUnitComponentGroupPartDefinition
    extends BaseMultiRowGroupPartDefinition {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionImageWithTextOverlayUnitComponentGroupPartDefinition";

    private final ReactionLargeImageUnitComponentPartDefinition largeImagePartDefinition;
    private final ReactionTwoMessageUnitComponentPartDefinition twoMessagePartDefinition;

    public ReactionImageWithTextOverlayUnitComponentGroupPartDefinition(
            ReactionLargeImageUnitComponentPartDefinition largeImageUnitComponentPartDefinition,
            ReactionTwoMessageUnitComponentPartDefinition twoMessageUnitComponentPartDefinition
    ) {
        largeImagePartDefinition = largeImageUnitComponentPartDefinition;
        twoMessagePartDefinition = twoMessageUnitComponentPartDefinition;
    }

    @Override
    public final boolean accepts(Object unitComponent) {
        final ReactionUnitComponentNode node = (ReactionUnitComponentNode) unitComponent;
        // Both checks must pass; if either one fails, the group does not accept the node.
        return ReactionLargeImageUnitComponentPartDefinition.hasImageUri(node) &&
            ReactionTwoMessageUnitComponentPartDefinition.hasTwoMessages(node);
    }

    public final Object bindChildren(MultiRowPartHost multiRowPartHost, Object unitComponent, PartEnvironment unused) {
        final ReactionUnitComponentNode node = (ReactionUnitComponentNode) unitComponent;

        // The image is bound before the text pair.
        multiRowPartHost.bindPart(largeImagePartDefinition, node);
        multiRowPartHost.bindPart(twoMessagePartDefinition, node);
        return null;
    }
}
