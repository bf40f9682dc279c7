/*
 * Renders a thumbnail row from an attachment that carries a non-empty subtitle text and an image
 * string. accepts gates the node on both values, and bindView fixes the row's look with top
 * gravity, a large thumbnail and a title text style. renderPart binds the image string to the
 * title part and the subtitle text to the description part. renderPart relies on accepts having
 * passed for the same node.
 */
package app.livingroom;

import android.view.Gravity;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionAttachmentNode;
import com.google.common.base.Strings;

/**
 * Shows an image, a title, and a snippet.
 */
@ContextScoped
public final class ReactionImageTextBlockAttachmentPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.rows.attachments.ReactionImageTextBlockAttachmentPartDefinition";

    public static final LayoutViewFactory layout = LayoutViewFactory.ofLayout(
            2132215707
    );

    private final ReactionTitlePartDefinition titlePartDefinition;
    private final ReactionDescriptionPartDefinition descriptionPartDefinition;

    public ReactionImageTextBlockAttachmentPartDefinition(
            ReactionTitlePartDefinition reactionTitlePartDefinition,
            ReactionDescriptionPartDefinition reactionDescriptionPartDefinition
    ) {
        this.titlePartDefinition = reactionTitlePartDefinition;
        this.descriptionPartDefinition = reactionDescriptionPartDefinition;
    }

    @Override
    public final void bindView(
            Object unusedProps, Object unusedState, ComponentContext3 unusedContext, View view
    ) {
        // The view inflated from this part's layout must be a FriendRowSubtitleView, or the cast
        // throws.
        FriendRowSubtitleView friendRowSubtitleView = (FriendRowSubtitleView) view;
        friendRowSubtitleView.setGravity(Gravity.TOP);
        friendRowSubtitleView.setMaxLinesFromThumbnailSize(false);
        friendRowSubtitleView.setThumbnailSize(ThumbnailSize.LARGE);
        friendRowSubtitleView.setTitleTextAppearance(2132412063);
    }

    @Override
    public final LayoutViewFactory getPartSpec() {
        return layout;
    }

    @Override
    public final boolean accepts(Object reactionAttachmentNode) {
        ReactionAttachmentNode node = (ReactionAttachmentNode) reactionAttachmentNode;
        final GSTModelShape3S0000000 subtitleNode = node.attachment.A8V();
        // A null subtitle or empty BK3 text rejects the node before the image is read.
        if (subtitleNode == null || Strings.isNullOrEmpty(subtitleNode.BK3())) {
            return false;
        }
        final Object image = node.attachment.A8h(62);
        // The image must be non-null and its A3K string non-empty; for example, an image whose A3K
        // string is empty is rejected.
        return image != null &&
            !Strings.isNullOrEmpty(GSTModelShape1S0000000.A3K((PrivacyOptionSource) image));
    }

    @Override
    public final Object renderPart(
        ComponentRegistrar componentRegistrar,
        Object reactionAttachmentNode,
        PartEnvironment environment
    ) {
        final ReactionAttachmentNode node = (ReactionAttachmentNode) reactionAttachmentNode;

        // Dereferences here are unchecked, so the node must have passed accepts; the title part
        // receives the image's A3K string, and the description gets the subtitle text.
        componentRegistrar.bindPart(titlePartDefinition,
            GSTModelShape1S0000000.A3K((PrivacyOptionSource) node.attachment.A8h(62)));
        componentRegistrar.bindPart(descriptionPartDefinition, node.attachment.A8V().BK3());

        return null;
    }
}
