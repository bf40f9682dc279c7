/*
 * Renders a unit component's two messages as one text pair. hasTwoMessages, also used by the
 * overlay group, requires the helper's first message to have non-empty BK3 text and the second
 * message to have non-empty text. renderPart reads both again through the helper and binds them
 * with two style resources and a true flag.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

/**
 * Shows a two-part overlay, with a primary line and a secondary line.
 */
@ContextScoped
public final class ReactionTwoMessageUnitComponentPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionTwoMessageUnitComponentPartDefinition";

    public static final LayoutViewFactory layout = LayoutViewFactory.ofLayout(
            2132215712
    );

    private final ReactionTextPairPartDefinition textPairPartDefinition;

    public ReactionTwoMessageUnitComponentPartDefinition(
            ReactionTextPairPartDefinition reactionTextPairPartDefinition
    ) {
        this.textPairPartDefinition = reactionTextPairPartDefinition;
    }

    public static final boolean hasTwoMessages(ReactionUnitComponentNode reactionUnitComponentNode) {
        final Object componentModel = reactionUnitComponentNode.A00;
        final GSTModelShape3S0000000 first =
            ReactionAttachmentHelper.getFirstMessage((PrivacyOptionSource) componentModel);
        // If the first message fails, the check stops before the second one is looked up.
        if (first == null || Strings.isNullOrEmpty(first.BK3())) {
            return false;
        }
        final TextModel second = ReactionAttachmentHelper.getSecondMessage((PrivacyOptionSource) componentModel);
        return second != null && !Strings.isNullOrEmpty(second.getText());
    }

    @Override
    public final LayoutViewFactory getPartSpec() {
        return layout;
    }

    @Override
    public final boolean accepts(Object reactionUnitComponentNode) {
        return ReactionTwoMessageUnitComponentPartDefinition.hasTwoMessages((ReactionUnitComponentNode) reactionUnitComponentNode);
    }

    @Override
    public final Object renderPart(
        ComponentRegistrar componentRegistrar,
        Object contextNode,
        PartEnvironment unused
    ) {
        final ReactionUnitComponentNode node = (ReactionUnitComponentNode) contextNode;

        // Assumes hasTwoMessages passed, since both helper results are dereferenced without null
        // checks; the first message fills the first position of the pair.
        componentRegistrar.bindPart(textPairPartDefinition,
            new ReactionTextPair(
                ReactionAttachmentHelper.getFirstMessage((PrivacyOptionSource) node.A00).BK3(),
                ReactionAttachmentHelper.getSecondMessage((PrivacyOptionSource) node.A00).getText(),
                2132411292,
                2132412081,
                true));
        return null;
    }
}
