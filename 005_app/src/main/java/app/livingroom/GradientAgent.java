/*
 * Lays out the row of an ad break card that shows who the ad is from: an optional square picture
 * of the advertiser, then the advertiser's name as text. Both come from the story model through
 * VideoAdPolicy, and each is left out when its lookup gives null, so the row can end up empty.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * Who an ad break card's ad is from: the advertiser's picture, size dips square when showIcon,
 * beside the advertiser's name in textColorRes. On a long video the name stays on one line.
 */
public final class GradientAgent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String cardKey;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int textColorRes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int size;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isLongVideo;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showIcon;

    public GradientAgent(Context context) {
        super("GradientAgent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexLayoutBuilder row = RowFactory.create(c);
        row.applyAlignItems(YogaAlign.A05);
        // The picture is looked up only when showIcon is set; otherwise imageUri stays null and no
        // icon is added.
        Uri imageUri = this.showIcon ? VideoAdPolicy.getActorImageUri(this.storyModel) : null;
        if (imageUri != null) {
            FrescoImageComponent icon = new FrescoImageComponent(c.androidContext);
            icon.imageUri = imageUri;
            // size is in dips, so size 40 on a 2x screen gives an 80 px square, with an 8 dip end
            // margin before the name.
            int sizePx = c.resourceResolver.dpToPx(this.size);
            Component.getOrCreateCommonProps(icon).widthPx(sizePx).heightPx(sizePx).marginPx(YogaEdge.END, c.resourceResolver.dpToPx(8.0F));
            row.attachChildNode(icon);
        }
        String name = VideoAdPolicy.getActorName(this.storyModel);
        if (name != null) {
            ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
            text.A2l(name, 6);
            text.A29(this.textColorRes, 52);
            text.A28(14.0F, 24);
            if (this.isLongVideo) {
                text.A29(1, 63);
            }
            ((LayoutBuilder2) text).setFlexShrink(1.0F);
            row.attachChild(text);
        }
        return row.getYogaNode();
    }
}
