/*
 * Builds the sharesheet's story preview card. It picks one inner preview for the story, trying
 * image first, then text, then the attachment's style model, then a fixed fallback text. It wraps
 * that preview in a ComponentStyleBuilder2 card with padding, colors, corner radius and elevation.
 * A missing holder or story yields a null layout.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

public final class SharesheetComposerPreviewSelectorComponent extends Component
{
    /**
     * Holder whose value is a GraphQLStory. For a reshare, onCreateLayout rebinds it to the shared
     * story before the image and text checks.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryAttachmentHolder storyProps;
    
    public SharesheetComposerPreviewSelectorComponent() {
        super("SharesheetComposerPreviewSelectorComponent");
    }
    
    @Override
    public final Component onCreateLayout(final ComponentContext c) {
        StoryAttachmentHolder storyAttachmentHolder = this.storyProps;
        // Stays null unless both the holder and its story are present, and in that case it is what
        // the method returns.
        ComponentStyleBuilder2 componentStyleBuilder = null;
        if (storyAttachmentHolder != null) {
            final GraphQLStory graphQLStory = (GraphQLStory)storyAttachmentHolder.value;
            if (graphQLStory != null) {
                // For a reshare, the image and text previews read the shared story through
                // attachTo(). The style-model branch below still reads the outer graphQLStory.
                final GraphQLStory sharedStory = graphQLStory.getSharedStory();
                if (sharedStory != null) {
                    storyAttachmentHolder = storyAttachmentHolder.attachTo(sharedStory);
                }
                LayoutBuilder2 child;
                ComponentBuilderCBuilderShape0_0S0300000 shape;
                // The order is fixed: the image preview is tried first, so a story that passes
                // both the image and text checks shows only the image preview.
                if (SharesheetImagePreviewComponent.hasPreviewImage(storyAttachmentHolder)) {
                    shape = new ComponentBuilderCBuilderShape0_0S0300000(371);
                    child = shape;
                    final SharesheetImagePreviewComponent imagePreview = new SharesheetImagePreviewComponent(c.androidContext);
                    child.init(c, 0, 0, imagePreview);
                    // The builder's BitSet is cleared and bit 0 is set once storyProps is
                    // assigned, marking the required prop as filled. Both previews then get
                    // textSize 2.25 and verticalPadding 1.
                    shape.A00 = imagePreview;
                    ((BitSet) shape.A02).clear();
                    ((SharesheetImagePreviewComponent)shape.A00).storyProps = storyAttachmentHolder;
                    ((BitSet) shape.A02).set(0);
                    final SharesheetImagePreviewComponent sharesheetImagePreviewComponent = (SharesheetImagePreviewComponent)shape.A00;
                    sharesheetImagePreviewComponent.textSize = 2.25f;
                    sharesheetImagePreviewComponent.verticalPadding = 1;
                }
                else if (SharesheetTextPreviewComponent.hasPreviewText(storyAttachmentHolder)) {
                    shape = new ComponentBuilderCBuilderShape0_0S0300000(374);
                    child = shape;
                    final SharesheetTextPreviewComponent textPreview = new SharesheetTextPreviewComponent();
                    child.init(c, 0, 0, textPreview);
                    shape.A00 = textPreview;
                    ((BitSet) shape.A02).clear();
                    ((SharesheetTextPreviewComponent)shape.A00).storyProps = storyAttachmentHolder;
                    ((BitSet) shape.A02).set(0);
                    final SharesheetTextPreviewComponent sharesheetTextPreviewComponent = (SharesheetTextPreviewComponent)shape.A00;
                    sharesheetTextPreviewComponent.textSize = 2.25f;
                    sharesheetTextPreviewComponent.verticalPadding = 1;
                }
                else {
                    final GraphQLTreeModel attachmentStyleModel = SharesheetStoryUtil.attachmentStyleModel(graphQLStory);
                    if (attachmentStyleModel == null) {
                        child = null;
                    }
                    else {
                        // A style model is converted and handed to a builder from
                        // ComponentBuilderFactory2. Without one, child stays null and the fallback
                        // text below is used.
                        final Object converted = ModelConverter2.convert(attachmentStyleModel);
                        final ComponentBuilderCBuilderShape1_0S0300000 titleBuilder = ComponentBuilderFactory2.create(c);
                        child = titleBuilder;
                        titleBuilder.A1g(converted);
                    }
                    // Reached only when no style model exists, so child is non-null in every
                    // branch once this block ends.
                    if (child == null) {
                        // Fallback text when the attachment has no style model
                        shape = TextComponent.create(c, 0, 2132411527);
                        child = shape;
                        shape.A29(2131830339, 58);
                        shape.A29(2, 30);
                        shape.A29(2130969543, 50);
                        shape.A28(2.25f, 14);
                        child.paddingDip(YogaEdge.VERTICAL, 7.0f);
                        child.paddingDip(YogaEdge.HORIZONTAL, 8.0f);
                    }
                }
                // The card wrapper is built for every present story, even when the chosen child is
                // the fallback text.
                componentStyleBuilder = new ComponentStyleBuilder2();
                final ResourceResolver resourceResolver = c.resourceResolver;
                final Component scope = c.componentScope;
                // The wrapper takes the global key of the component currently in scope as its
                // owner key.
                if (scope != null) {
                    ((Component) componentStyleBuilder).ownerGlobalKey = scope.globalKey;
                }
                final YogaEdge edge = YogaEdge.VERTICAL;
                // Vertical padding is 8 dip converted to pixels. Horizontal padding is -3 dip, so
                // the pixel value passed is negative.
                final int verticalPadding = resourceResolver.dipsToPixels(8.0f);
                final CommonProps props = Component.getOrCreateCommonProps(componentStyleBuilder);
                props.paddingPx(edge, verticalPadding);
                props.paddingPx(YogaEdge.HORIZONTAL, resourceResolver.dipsToPixels(-3.0f));
                componentStyleBuilder.cardBackgroundColor = ColorResolver2.resolve(c.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME);
                componentStyleBuilder.clippingColor = resourceResolver.resolveColorRes(2131099652);
                componentStyleBuilder.borderColor = resourceResolver.resolveColorAttr(2130969540, 0);
                // Corner radius and elevation both use 3 dip converted to pixels.
                componentStyleBuilder.cornerRadius = resourceResolver.dipsToPixels(3.0f);
                componentStyleBuilder.content = child == null ? null : child.build();
                props.clipChildren(true);
                componentStyleBuilder.elevation = resourceResolver.dipsToPixels(3.0f);
            }
        }
        // Null when the holder or its story is null; otherwise the styled card holding the chosen
        // preview.
        return componentStyleBuilder;
    }
}
