package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/**
 * The media of a story in a card's list, such as a video's preview: the image of the story's first
 * attachment at the given aspect ratio, after a gap from the item before when showSpacing is set.
 */
public final class CardMediaComponent extends Component {
    private static final float SPACING_DIPS = 8.0f;

    @Comparable(type = 13)
    public GraphQLStory story;
    @Comparable(type = 13)
    public MediaScaleType scaleType;
    @Comparable(type = 3)
    public float aspectRatio;
    @Comparable(type = 3)
    public boolean showSpacing;

    public CardMediaComponent(Context context) {
        super("CardMediaComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        List<GraphQLStoryAttachment> attachments = this.story == null ? null : this.story.getAttachments();
        GraphQLMedia media = attachments == null || attachments.isEmpty() ? null : attachments.get(0).getMedia();
        String uri = media == null || media.getImage() == null ? null : media.getImage().getUri();
        if (uri == null) {
            return null;
        }
        FrescoVitoImageComponent image = (FrescoVitoImageComponent) FrescoVitoImageComponent.create(c).A00;
        image.uri = Uri.parse(uri);
        if (this.aspectRatio > 0) {
            Component.getCommonProps(image).aspectRatio(this.aspectRatio);
        }
        if (this.showSpacing) {
            Component.getCommonProps(image).marginPx(YogaEdge.TOP, c.resourceResolver.dipsToPixels(SPACING_DIPS));
        }
        return image;
    }
}
