/*
 * Static helpers for sharesheet previews. They pick a story's first attachment and its style
 * model, and build a square-sized image column from media. The rest are flag checks that
 * SharesheetTextPreviewComponent combines to decide which text sections appear. The privacy checks
 * require a story with a SHARE-styled attachment to be public. The mention checks test whether an
 * attachment's text already contains the actor's name or the given text.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.List;
import com.facebook.litho.ComponentContext;

public final class SharesheetStoryUtil {
    /**
     * Returns the first element cast to an attachment, or null for a null or empty list.
     */
    public static GraphQLStoryAttachment firstAttachment(final List list) {
        if (list != null && !list.isEmpty()) {
            return (GraphQLStoryAttachment) list.get(0);
        }
        return null;
    }
    
    /**
     * The story must be non-null. The result is the style model of the first style info of the
     * first attachment, or null when either of those is missing.
     */
    public static GraphQLTreeModel attachmentStyleModel(final GraphQLStory graphQLStory) {
        GraphQLTreeModel styleModel = null;
        final GraphQLStoryAttachment firstAttachment = firstAttachment(graphQLStory.getAttachments());
        if (firstAttachment != null) {
            final GraphQLStoryAttachmentStyleInfo graphQLStoryAttachmentStyleInfo = (GraphQLStoryAttachmentStyleInfo) BucketFilterUtil.getFirstItem(firstAttachment.getStyleInfos());
            if (graphQLStoryAttachmentStyleInfo != null) {
                styleModel = graphQLStoryAttachmentStyleInfo.getStyleModel();
            }
        }
        return styleModel;
    }
    
    public static LayoutBuilder2 buildMediaComponent(final ComponentContext componentContext, final GraphQLMedia graphQLMedia, final int n, final ViewerContextProvider viewerContextProvider, final CallerContext callerContext) {
        // n is used, as a float, both to select the image and for the two size calls on the image
        // builder.
        final float size = n;
        final GraphQLImage image = MediaImageSelector.selectImage(graphQLMedia, (int) size);
        // No image for that size means no component, and callers get null.
        if (image == null) {
            return null;
        }
        final ColumnLayoutBuilder column = ColumnLayout.create(componentContext);
        final ComponentBuilderCBuilderShape0_0S0300000 imageBuilder = FbFrescoComponent.create(componentContext);
        // The provider must return a ImageRequestBuilder2. Its image request and caller context
        // are set before build() so the built controller carries both.
        final ImageRequestBuilder2 rankingToolController = (ImageRequestBuilder2)viewerContextProvider.get();
        rankingToolController.setImageRequest(ImageUtils.create(image));
        rankingToolController.setCallerContext(callerContext);
        imageBuilder.A2R(rankingToolController.build());
        ((FbFrescoComponent)imageBuilder.A02).placeholderDrawable = ((LayoutBuilder2) imageBuilder).resourceResolver.resolveDrawableRes(2131235327);
        ((FbFrescoComponent)imageBuilder.A02).fadeDuration = 1000;
        imageBuilder.A29(2130969528, 37);
        imageBuilder.A2P(ImageScaleType.CENTER_CROP);
        imageBuilder.A0T(size);
        imageBuilder.A0H(size);
        column.attachChild(imageBuilder);
        return column;
    }
    
    /**
     * Needs an actor with a non-empty display name. Without a SHARE style the answer is then true;
     * with it, the story's privacy scope must exist and map to public. Example: a named actor on a
     * SHARE attachment of a non-public story gives false.
     */
    public static boolean hasShareablePrivacy(final GraphQLStory graphQLStory, final GraphQLStoryAttachment graphQLStoryAttachment, final GraphQLActor graphQLActor) {
        boolean b = false;
        if (graphQLActor == null || StringUtil.isNullOrEmpty(graphQLActor.getDisplayName())) {
            return false;
        }
        b = true;
        if (!AttachmentStyleChecker.hasStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.SHARE)) {
            return true;
        }
        final GraphQLPrivacyScope privacyScope = graphQLStory.getPrivacyScope();
        if (privacyScope == null || !PrivacyOptionMapper.isPublic(privacyScope)) {
            b = false;
        }
        return b;
    }
    
    /**
     * Same rule as hasShareablePrivacy, but keyed on the text instead of an actor. s must be
     * non-null because isEmpty is called on it directly, and empty text gives false.
     */
    public static boolean hasSharePrivacyForText(final GraphQLStory graphQLStory, final GraphQLStoryAttachment graphQLStoryAttachment, final String s) {
        boolean b = false;
        if (s.isEmpty()) {
            return false;
        }
        b = true;
        if (!AttachmentStyleChecker.hasStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.SHARE)) {
            return true;
        }
        final GraphQLPrivacyScope privacyScope = graphQLStory.getPrivacyScope();
        if (privacyScope == null || !PrivacyOptionMapper.isPublic(privacyScope)) {
            b = false;
        }
        return b;
    }
    
    /**
     * True only when the attachment, its media and that media's image are all present.
     */
    public static boolean hasMediaImage(final GraphQLStoryAttachment graphQLStoryAttachment) {
        if (graphQLStoryAttachment != null) {
            final GraphQLMedia media = graphQLStoryAttachment.getMedia();
            return media != null && media.getImage() != null;
        }
        return false;
    }
    
    /**
     * Returns false when all three flags are true, when the attachment lacks a SHARE style, or
     * when the second text is null or empty. Otherwise it is true only if that text contains
     * neither the actor's display name nor the first text's string. A null name or a null first
     * text counts as not contained.
     */
    public static boolean hasUnmentionedText(final GraphQLStoryAttachment graphQLStoryAttachment, final GraphQLActor graphQLActor, final GraphQLTextWithEntities graphQLTextWithEntities, final GraphQLTextWithEntities graphQLTextWithEntities2, final boolean b, final boolean b2, final boolean b3) {
        if (b && b2 && b3) {
            return false;
        }
        if (!AttachmentStyleChecker.hasStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.SHARE) || graphQLTextWithEntities2 == null) {
            return false;
        }
        final String text = graphQLTextWithEntities2.getText();
        if (StringUtil.isNullOrEmpty(text)) {
            return false;
        }
        String displayName;
        if (graphQLActor == null) {
            displayName = null;
        }
        else {
            displayName = graphQLActor.getDisplayName();
        }
        String text2;
        if (graphQLTextWithEntities == null) {
            text2 = null;
        }
        else {
            text2 = graphQLTextWithEntities.getText();
        }
        final boolean containsName = displayName != null ? StringUtil.containsText(text, displayName) : false;
        final boolean containsText = text2 != null ? StringUtil.containsText(text, text2) : false;
        return !(containsName || containsText);
    }
    
    /**
     * Works like hasUnmentionedText without the flag gate. With a SHARE-styled attachment and
     * non-empty text, it is true only when the text contains neither the actor's name nor s; every
     * other case gives false.
     */
    public static boolean hasUnmentionedEntities(final GraphQLStoryAttachment graphQLStoryAttachment, final String s, final GraphQLTextWithEntities graphQLTextWithEntities, final GraphQLActor graphQLActor) {
        if (AttachmentStyleChecker.hasStyle(graphQLStoryAttachment, GraphQLStoryAttachmentStyle.SHARE) && graphQLTextWithEntities != null) {
            final String text = graphQLTextWithEntities.getText();
            if (StringUtil.isNullOrEmpty(text)) {
                return false;
            }
            String displayName;
            if (graphQLActor == null) {
                displayName = null;
            }
            else {
                displayName = graphQLActor.getDisplayName();
            }
            final boolean containsName = displayName != null ? StringUtil.containsText(text, displayName) : false;
            final boolean containsText = s != null ? StringUtil.containsText(text, s) : false;
            return !(containsName || containsText);
        }
        return false;
    }
    
    /**
     * Counts the true flags and requires b to be true with a count of exactly 1, which is the same
     * as b true and b2, b3 and b4 false. The text must also be non-empty. Example: b and b2 both
     * true give a count of 2, so the result is false.
     */
    public static boolean hasSingleTextSection(final GraphQLTextWithEntities graphQLTextWithEntities, final boolean b, final boolean b2, final boolean b3, final boolean b4) {
        if (!b) {
            return false;
        }
        int n = 0;
        if (b) {
            n = 1;
        }
        int n2 = n;
        if (b2) {
            n2 = n + 1;
        }
        int n3 = n2;
        if (b3) {
            n3 = n2 + 1;
        }
        int n4 = n3;
        if (b4) {
            n4 = n3 + 1;
        }
        return n4 == 1 && graphQLTextWithEntities != null && !StringUtil.isNullOrEmpty(graphQLTextWithEntities.getText());
    }
}
