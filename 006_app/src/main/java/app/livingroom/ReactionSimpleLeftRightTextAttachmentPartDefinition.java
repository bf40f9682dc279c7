/*
 * Renders two text pairs, a left one and a right one, from four TextModels on an attachment.
 * accepts requires all four, at indices 10, 9, 14 and 13, to be non-null with non-empty text, and
 * returns false at the first one that fails. renderPart binds the left pair into the first slot
 * and the right pair into the third slot of the shared layout, each with the same two style
 * resources and a true flag.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionAttachmentNode;
import com.google.common.base.Strings;

/**
 * Shows a pair of simple text stats, one on the left, and one on the right.
 */
@ContextScoped
public final class ReactionSimpleLeftRightTextAttachmentPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.rows.attachments.ReactionSimpleLeftRightTextAttachmentPartDefinition";

    public static final LayoutViewFactory layout = LayoutViewFactory.ofLayout(
            2132215709
    );

    private final ReactionTextPairPartDefinition textPairPartDefinition;

    public ReactionSimpleLeftRightTextAttachmentPartDefinition(
            ReactionTextPairPartDefinition reactionTextPairPartDefinition
    ) {
        this.textPairPartDefinition = reactionTextPairPartDefinition;
    }

    @Override
    public final LayoutViewFactory getPartSpec() {
        return layout;
    }

    @Override
    public final boolean accepts(Object reactionAttachmentNode) {
        final GSTModelShape1S0000000 story = ((ReactionAttachmentNode) reactionAttachmentNode).attachment;
        final TextModel leftText = story.A68(10);
        // Each check short-circuits, so a missing left value skips reading the rest.
        if (leftText == null || Strings.isNullOrEmpty(leftText.getText())) {
            return false;
        }
        final TextModel leftSubtitle = story.A68(9);
        if (leftSubtitle == null || Strings.isNullOrEmpty(leftSubtitle.getText())) {
            return false;
        }
        final TextModel rightText = story.A68(14);
        if (rightText == null || Strings.isNullOrEmpty(rightText.getText())) {
            return false;
        }
        final TextModel rightSubtitle = story.A68(13);
        return rightSubtitle != null && !Strings.isNullOrEmpty(rightSubtitle.getText());
    }

    @Override
    public final Object renderPart(
            ComponentRegistrar componentRegistrar,
            Object reactionAttachmentNode,
            PartEnvironment unused
    ) {
        final ReactionAttachmentNode node = (ReactionAttachmentNode) reactionAttachmentNode;

        // Main text first, then its subtitle: 10 with 9 on the left, 14 with 13 on the right. This
        // assumes accepts passed, since getText is called without null checks.
        componentRegistrar.bindPartWithId(R.id.reaction_collection_social_context_text1,
                textPairPartDefinition,
                new ReactionTextPair(node.attachment.getTextAt(10).getText(), node.attachment.getTextAt(9).getText(),
                        2132412069,
                        2132412068,
                        true));
        // The second slot id is left unbound by this part.
        componentRegistrar.bindPartWithId(R.id.reaction_collection_social_context_text3,
                textPairPartDefinition,
                new ReactionTextPair(node.attachment.getTextAt(14).getText(), node.attachment.getTextAt(13).getText(),
                        2132412069,
                        2132412068,
                        true));

        return null;
    }
}
