/*
 * Renders a topic row: a thumbnail from the topic's image string, a snippet reading "name: text"
 * with the name part bold, a footer, and a click target when the topic has a URI string. accepts
 * requires the A8R(1611) topic with non-empty 231 and 310 strings, a non-null 419 string, and an
 * image whose A3K string is non-empty. renderPart reads the same fields and binds the click,
 * title, description and footer parts in that order. The bold span is created once per instance
 * and reused for every snippet.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionAttachmentNode;
import com.google.common.base.Strings;

/**
 * Shows an image, a title, and a snippet.
 */
@ContextScoped
public final class ReactionTopicBlocksAttachmentPartDefinition extends ComponentPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;
    public static final String __redex_internal_original_name = "com.facebook.reaction.feed.rows.attachments.ReactionTopicBlocksAttachmentPartDefinition";

    public static final LayoutViewFactory layout = LayoutViewFactory.ofLayout(
            2132215707
    );

    private final ReactionClickHandlerPartDefinition clickHandler;
    private final ReactionTitlePartDefinition titlePartDefinition;
    private final ReactionDescriptionPartDefinition descriptionPartDefinition;
    private final ReactionFooterPartDefinition footerPartDefinition;
    private final StoryUriResolver storyLinker;

    /**
     * A single StyleSpan instance, built in the constructor and attached to each new snippet.
     */
    private final StyleSpan boldSpan;

    public ReactionTopicBlocksAttachmentPartDefinition(
            ReactionClickHandlerPartDefinition reactionClickHandlerPartDefinition,
            ReactionTitlePartDefinition reactionTitlePartDefinition,
            ReactionDescriptionPartDefinition reactionDescriptionPartDefinition,
            ReactionFooterPartDefinition reactionFooterPartDefinition,
            StoryUriResolver storyUriResolver
    ) {
        this.clickHandler = reactionClickHandlerPartDefinition;
        this.titlePartDefinition = reactionTitlePartDefinition;
        this.descriptionPartDefinition = reactionDescriptionPartDefinition;
        this.footerPartDefinition = reactionFooterPartDefinition;
        this.storyLinker = storyUriResolver;
        this.boldSpan = new StyleSpan(Typeface.BOLD);
    }

    @Override
    public final void bindView(
        Object unusedProps, Object unusedState, ComponentContext3 unusedContext, View view
    ) {
        FriendRowSubtitleView friendRowSubtitleView = (FriendRowSubtitleView) view;
        // These style values are applied on every bind, whatever node is shown.
        friendRowSubtitleView.setTitleTextAppearance(2132412087);
        friendRowSubtitleView.setThumbnailPlaceholderResource(2131100043);
        friendRowSubtitleView.setThumbnailSize(ThumbnailSize.MEDIUM);
        friendRowSubtitleView.setMaxLinesFromThumbnailSize(false);
    }

    @Override
    public final LayoutViewFactory getPartSpec() {
        return layout;
    }

    @Override
    public final boolean accepts(Object reactionAttachmentNode) {
        GSTModelShape1S0000000 annotatedTopic = ((ReactionAttachmentNode) reactionAttachmentNode).attachment.A8R(1611);
        if (annotatedTopic == null ||
            Strings.isNullOrEmpty(annotatedTopic.A8i(231)) ||
            Strings.isNullOrEmpty(annotatedTopic.A8i(310)) ||
            annotatedTopic.A8i(419) == null) {
            return false;
        }
        final Object image = annotatedTopic.A8h(176);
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

        GSTModelShape1S0000000 annotatedTopic = node.attachment.A8R(1611);

        final String topicName = annotatedTopic.A8i(310);
        // formatStrLocaleSafe joins the name and the text; accepts has already rejected a null 419
        // string.
        final SpannableStringBuilder snippetSpan = new SpannableStringBuilder(StringFormatUtil.formatStrLocaleSafe(
            "%s: %s",
            topicName,
            annotatedTopic.A8i(419))
        );

        // Bold the topic name and the colon after it.
        final int boldEnd = topicName.length() + 1;
        // Example: the name "Jazz" (4 chars) gives boldEnd 5, so "Jazz:" is bold, while the space
        // and the text after it are not.
        snippetSpan.setSpan(boldSpan, 0, boldEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        final String uriString = annotatedTopic.A8i(231);
        // On an accepted node this string is non-empty, so the click part is bound;
        // createTopicListener receives it together with the name.
        if (uriString != null) {
            componentRegistrar.bindPart(clickHandler,
                new ReactionClickModel(
                    storyLinker.createTopicListener(
                        uriString,
                        topicName),
                    node.unitId,
                    node.unitType));
        }

        // The title part receives the image's A3K string, which accepts checked to be non-empty.
        componentRegistrar.bindPart(titlePartDefinition,
            GSTModelShape1S0000000.A3K((PrivacyOptionSource) annotatedTopic.A8h(176)));
        componentRegistrar.bindPart(descriptionPartDefinition, snippetSpan);
        // The footer takes no props.
        componentRegistrar.bindPart(footerPartDefinition, null);

        return null;
    }
}
