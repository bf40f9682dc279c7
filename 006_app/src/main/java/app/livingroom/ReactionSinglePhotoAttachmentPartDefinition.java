/*
 * Shows a photo attachment and attaches a photo click target to it. accepts requires the
 * attachment's A8c node to have a non-empty id and a subtitle node whose A3G string is non-empty.
 * renderPart binds the image part with that string as its URI, then builds a click target from the
 * id parsed as a long and binds the click-handler part with it. The layout field is also used by
 * the large-image unit component part.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionAttachmentNode;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

/**
 * Shows a single photo attachment.
 */
@ContextScoped
public final class ReactionSinglePhotoAttachmentPartDefinition
    extends ComponentPartDefinitionBase
    implements CallerContextable {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.rows.attachments.ReactionSinglePhotoAttachmentPartDefinition";
    /**
     * A caller context shared by all renders; the precondition in renderPart checks it before each
     * use.
     */
    private static final CallerContext callerContext = CallerContext.A07(
        ReactionSinglePhotoAttachmentPartDefinition.class, "reaction_photos"
    );

    public static final LayoutViewFactory layout = LayoutViewFactory.ofLayout(
        2132215710
    );

    private final ImagePartDefinition photoPartDefinition;
    public final StoryUriResolver storyLinker;
    private final ReactionClickHandlerPartDefinition clickHandler;

    public ReactionSinglePhotoAttachmentPartDefinition(
        ReactionClickHandlerPartDefinition reactionClickHandlerPartDefinition,
        ImagePartDefinition imagePartDefinition,
        StoryUriResolver storyUriResolver
    ) {
        this.clickHandler = reactionClickHandlerPartDefinition;
        this.photoPartDefinition = imagePartDefinition;
        this.storyLinker = storyUriResolver;
    }

    @Override
    public final LayoutViewFactory getPartSpec() {
        return layout;
    }

    @Override
    public final boolean accepts(Object reactionAttachmentNode) {
        // The A8c node is named subtitleNode here; both its id and its subtitle node's A3G string
        // must be non-empty.
        ReactionPhotoNode subtitleNode = ((ReactionAttachmentNode) reactionAttachmentNode).attachment.A8c();
        if (subtitleNode == null || Strings.isNullOrEmpty(subtitleNode.getId())) {
            return false;
        }
        Object photo = subtitleNode.getSubtitleNode();
        return photo != null && !Strings.isNullOrEmpty(GSTModelShape1S0000000.A3G((PrivacyOptionSource) photo));
    }

    @Override
    public final Object renderPart(
        ComponentRegistrar componentRegistrar,
        Object reactionAttachmentNode,
        PartEnvironment environment
    ) {
        final ReactionAttachmentNode node = (ReactionAttachmentNode) reactionAttachmentNode;
        final ActionCallback4 contextProvider = (ActionCallback4) environment;

        ImagePartDefinition imagePartDefinition = photoPartDefinition;
        // Relies on accepts, since A8c and its subtitle node are dereferenced without null checks.
        MediaEntry imageSource = new MediaEntry(
            Uri.parse(GSTModelShape1S0000000.A3G((PrivacyOptionSource) node.attachment.A8c().getSubtitleNode())));
        CallerContext callerContext1 = callerContext;
        Preconditions.checkArgument(callerContext1 != null, "You must set a CallerContext");

        // The scale type is left null, unlike the CENTER_CROP used by the large-image part.
        componentRegistrar.bindPart(
            imagePartDefinition,
            new PhotoOptions(imageSource, 2.3333333F, callerContext1, null, 0, 0, false, null, null, null, 0));

        ReactionClickHandlerPartDefinition clickHandler1 = clickHandler;
        GSTModelShape1S0000000 story = node.attachment;
        ActionEventListener storyTarget = null;
        ReactionPhotoNode photoNode = story.A8c();
        try {
            // The id and the URI come from the same A8c node checked in accepts; for example,
            // "12345" parses to 12345L, and an id beyond Long.MAX_VALUE also lands in the catch.
            long photoId = Long.parseLong(photoNode.getId());
            String photoUri = GSTModelShape1S0000000.A3G((PrivacyOptionSource) photoNode.getSubtitleNode());
            storyTarget = storyLinker.createPhotoListener(contextProvider.getContext(), photoId, null, photoUri);
        } catch (NumberFormatException e) {
            // A non-numeric id leaves the photo without a click target.
        }
        // The click part is bound even when storyTarget is null, and it still carries the unit id
        // and type.
        componentRegistrar.bindPart(
            clickHandler1,
            new ReactionClickModel(
                storyTarget,
                node.unitId,
                node.unitType));

        return null;
    }
}
