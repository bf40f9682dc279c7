/*
 * Builds the advertiser's picture from the story's actor image uri as a square
 * FrescoImageComponent, sized in dp converted to pixels, with a gap after it.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * The advertiser's picture at the start of an ad break card, square: larger when the card shows a
 * call to action.
 */
public final class AdBreakSimpleCardComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyModel;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasCta;

    public AdBreakSimpleCardComponent(Context context) {
        super("AdBreakSimpleCardComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Uri imageUri = VideoAdPolicy.getActorImageUri(this.storyModel);
        // With no actor image the layout returns null, so the card shows no picture at all.
        if (imageUri == null) {
            return null;
        }
        FrescoImageComponent image = new FrescoImageComponent(c.androidContext);
        image.imageUri = imageUri;
        // The size is 76dp with a call to action and 40dp without; one value sets both width and
        // height, which keeps the picture square.
        int size = c.resourceResolver.dpToPx(this.hasCta ? 76.0F : 40.0F);
        Component.getOrCreateCommonProps(image).widthPx(size).heightPx(size).marginPx(YogaEdge.END, c.resourceResolver.dpToPx(8.0F));
        return image;
    }
}
