/*
 * Renders three count-and-label pairs, in slots 1, 2 and 3, from one attachment. accepts requires
 * the three label TextModels at indices 21, 20 and 22 to exist with non-empty text. renderPart
 * formats the counts from A4U(136), A4U(135) and A4U(140) with grouping separators and binds each
 * one, with its label, into the shared text-pair part. accepts does not check the counts.
 */
package app.livingroom;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionAttachmentNode;
import com.google.common.base.Strings;

/**
 * Shows three numeric stats, each with a label.
 */
@ContextScoped
public final class ReactionPageLikesAndVisitsAttachmentPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.rows.attachments.ReactionPageLikesAndVisitsAttachmentPartDefinition";

    public static final LayoutViewFactory layout = LayoutViewFactory.ofLayout(
            2132215661
    );

    private final ReactionTextPairPartDefinition textPairPartDefinition;

    public ReactionPageLikesAndVisitsAttachmentPartDefinition(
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
        // Nulls are checked one at a time, so getText is never called on a missing label.
        final TextModel likes = story.A68(21);
        if (likes == null) {
            return false;
        }
        final TextModel visits = story.A68(20);
        if (visits == null) {
            return false;
        }
        final TextModel follows = story.A68(22);

        return follows != null &&
            !Strings.isNullOrEmpty(likes.getText()) &&
            !Strings.isNullOrEmpty(visits.getText()) &&
            !Strings.isNullOrEmpty(follows.getText());
    }

    @Override
    public final Object renderPart(
        ComponentRegistrar componentRegistrar,
        Object reactionAttachmentNode,
        PartEnvironment unused
    ) {
        final ReactionAttachmentNode node = (ReactionAttachmentNode) reactionAttachmentNode;

        componentRegistrar.bindPartWithId(R.id.reaction_collection_social_context_text1,
                textPairPartDefinition,
                    new ReactionTextPair(
                        StringLocaleUtil.A00("%,d", new Object[]{node.attachment.A4U(136)}),
                        node.attachment.getTextAt(21).getText(),
                        2132412065,
                        2132412064,
                        true));
        // Each count is read once and reused for both the text and the flag.
        final int visitCount = node.attachment.A4U(135);
        componentRegistrar.bindPartWithId(R.id.reaction_collection_social_context_text2,
                textPairPartDefinition,
                new ReactionTextPair(
                    StringLocaleUtil.A00("%,d", new Object[]{visitCount}),
                    node.attachment.getTextAt(20).getText(), 2132412065,
                    2132412064,
                    visitCount > 0));
        final int followCount = node.attachment.A4U(140);
        componentRegistrar.bindPartWithId(R.id.reaction_collection_social_context_text3,
                textPairPartDefinition,
                new ReactionTextPair(
                    StringLocaleUtil.A00("%,d", new Object[]{followCount}),
                    node.attachment.getTextAt(22).getText(), 2132412065,
                    2132412064,
                    followCount > 0));

        return null;
    }
}
