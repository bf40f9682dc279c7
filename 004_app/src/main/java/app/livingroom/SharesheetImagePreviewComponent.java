/*
 * Draws a row with a fixed square thumbnail of the story's first attachment image, then the
 * story's text. hasPreviewImage and the layout share imageUri, so the check and the drawn image
 * always agree. Callers should build this component only when hasPreviewImage holds for
 * storyProps, because the layout parses the URI without checking it.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * The share sheet's preview of a story with a picture: the first attachment's image beside the
 * story's text, the text textSize dips apart from the image and verticalPadding dips above and
 * below.
 */
public final class SharesheetImagePreviewComponent extends Component {
    private static final float IMAGE_SIZE_DIP = 64.0f;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryAttachmentHolder storyProps;
    @com.facebook.litho.annotations.Comparable(type = 0)
    public float textSize;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int verticalPadding;

    public SharesheetImagePreviewComponent(Context context) {
        super("SharesheetImagePreviewComponent");
    }

    /** Whether the holder's story has a first attachment with an image to show. */
    public static boolean hasPreviewImage(StoryAttachmentHolder storyAttachmentHolder) {
        return storyAttachmentHolder != null && imageUri((GraphQLStory) storyAttachmentHolder.value) != null;
    }

    /**
     * Only the first attachment is examined. A story whose first attachment has no media gives
     * null, even when a later attachment has an image. A null story, a missing or empty attachment
     * list, missing media or a missing image each give null.
     */
    private static String imageUri(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        ImmutableList attachments = story.getAttachments();
        if (attachments == null || attachments.isEmpty()) {
            return null;
        }
        GraphQLMedia media = ((GraphQLStoryAttachment) attachments.get(0)).getMedia();
        GraphQLImage image = media == null ? null : media.getImage();
        return image == null ? null : image.getUri();
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GraphQLStory story = (GraphQLStory) this.storyProps.value;
        FlexLayoutBuilder row = RowFactory.create(c);
        FrescoVitoImageComponent image = (FrescoVitoImageComponent) FrescoVitoImageComponent.create(c).A00;
        // Uri.parse needs a non-null string, so this step relies on the hasPreviewImage check
        // having passed.
        image.uri = Uri.parse(imageUri(story));
        // Width and height get the same pixel count, so the thumbnail stays square whatever the
        // screen density.
        int sizePx = c.resourceResolver.dipsToPixels(IMAGE_SIZE_DIP);
        Component.getOrCreateCommonProps(image).widthPx(sizePx).heightPx(sizePx);
        row.attachChildNode(image);
        TextBuilderFactory text = new TextBuilderFactory();
        text.text = StoryTextExtractor.extractText(story);
        int verticalPx = c.resourceResolver.dipsToPixels(this.verticalPadding);
        // Vertical padding and start padding are both given in dips and converted here. The start
        // padding is taken from textSize, which sets the gap between the image and the text.
        Component.getOrCreateCommonProps(text).paddingPx(com.facebook.yoga.YogaEdge.VERTICAL, verticalPx)
                .paddingPx(com.facebook.yoga.YogaEdge.START, c.resourceResolver.dipsToPixels(this.textSize));
        row.attachChildNode(text);
        return row.node;
    }
}
