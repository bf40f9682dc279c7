/*
 * Displays the photo URI of a unit component as a center-cropped image. hasImageUri, shared with
 * the overlay group, requires the helper's photo node to exist and its A8i(538) string to be
 * non-empty. renderPart parses that string into a MediaEntry and binds the image part with fixed
 * options and the class's caller context. The layout is borrowed from
 * ReactionSinglePhotoAttachmentPartDefinition.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

/**
 * Shows a single large image for a unit component.
 */
@ContextScoped
public final class ReactionLargeImageUnitComponentPartDefinition
    extends ComponentPartDefinitionBase
    implements CallerContextable {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.unitcomponents.partdefinition.ReactionLargeImageUnitComponentPartDefinition";

    /**
     * One caller context tagged "reaction_photos" is shared by every render of this class.
     */
    private static final CallerContext callerContext = CallerContext.A07(
            ReactionLargeImageUnitComponentPartDefinition.class, "reaction_photos");

    private final ImagePartDefinition photoPartDefinition;

    public ReactionLargeImageUnitComponentPartDefinition(
            ImagePartDefinition imagePartDefinition
    ) {
        photoPartDefinition = imagePartDefinition;
    }

    public static final boolean hasImageUri(ReactionUnitComponentNode componentNode) {
        // Public so that the group definition can reuse the same check in its own accepts.
        return ReactionAttachmentHelper.getPhotoNode((PrivacyOptionSource) componentNode.A00) != null &&
            !Strings.isNullOrEmpty(
                ReactionAttachmentHelper.getPhotoNode((PrivacyOptionSource) componentNode.A00).A8i(538));
    }

    @Override
    public final LayoutViewFactory getPartSpec() {
        return ReactionSinglePhotoAttachmentPartDefinition.layout;
    }

    @Override
    public final boolean accepts(Object reactionUnitComponentNode) {
        return ReactionLargeImageUnitComponentPartDefinition.hasImageUri(
            (ReactionUnitComponentNode) reactionUnitComponentNode);
    }

    @Override
    public final Object renderPart(
        ComponentRegistrar componentRegistrar,
        Object contextNode,
        PartEnvironment unused
    ) {
        final ReactionUnitComponentNode node = (ReactionUnitComponentNode) contextNode;

        ImagePartDefinition partDefinition = photoPartDefinition;
        // Uri.parse gets the string that accepts already found non-empty; the node must have
        // passed accepts, since the photo node is dereferenced without a null check.
        MediaEntry imageSource = new MediaEntry(
            Uri.parse(ReactionAttachmentHelper.getPhotoNode((PrivacyOptionSource) node.A00).A8i(538)));
        CallerContext callerContext1 = callerContext;
        ImageScaleType scaleType = ImageScaleType.CENTER_CROP;
        Preconditions.checkArgument(callerContext1 != null, "You must set a CallerContext");

        componentRegistrar.bindPart(partDefinition,
            new PhotoOptions(imageSource, 2.3333333F, callerContext1, null, 0, 0, false, null, scaleType, null, 0));
        return null;
    }
}
