/*
 * Draws a post badge icon chosen by badgeType and, when count is non-zero, a small counter bubble
 * with it. The root container holds the icon first and then the bubble container. The bubble is
 * offset 2 from the top and right edges, is at least 16 wide and is 16 high.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PostBadgeIconComponent extends Component {
    @Comparable(type = 3)
    public int badgeType;
    @Comparable(type = 3)
    public int count = 0;

    public PostBadgeIconComponent() {
        super("PostPostBadgeIconComponent");
    }

    public final Component onCreateLayout(ComponentContext c) {
        int badgeType2 = this.badgeType;
        int count2 = this.count;
        FlexBoxBuilder rootBoxBuilder = ContainerFactory.create(c);
        ((LayoutBuilder2) rootBoxBuilder).setFlexGrow(0.0f);
        rootBoxBuilder.applyAlignItems(YogaAlign.A05);
        ComponentBuilderCBuilderShape0_0S0300000 badgeIconBuilder = DividerBuilderFactory.create(c);
        // After this switch badgeType2 holds a drawable resource id rather than the type, so it
        // must not be compared with type values again.
        switch (badgeType2) {
            case 1:
                badgeType2 = 2131234429;
                break;
            case 2:
                badgeType2 = 2131234427;
                break;
            default:
                throw new IllegalArgumentException(StringUtil2.format("Unknown badge type: ", badgeType2));
        }
        badgeIconBuilder.A29(badgeType2, 19);
        rootBoxBuilder.attachChild(badgeIconBuilder);
        FlexBoxBuilder badgeContentBuilder = null;
        // Zero leaves the bubble out, and any other value, negative included, is shown. A count of
        // -1 renders the text "-1" and a count of 12 renders "12" in the same 16-high box.
        if (count2 != 0) {
            badgeContentBuilder = ContainerFactory.create(c);
            ((LayoutBuilder2) badgeContentBuilder).setFlexGrow(0.0f);
            badgeContentBuilder.applyAlignItems(YogaAlign.A05);
            ((LayoutBuilder2) badgeContentBuilder).setPositionType(YogaPositionType.A01);
            ((LayoutBuilder2) badgeContentBuilder).setPosition(YogaEdge.TOP, 2.0f);
            ((LayoutBuilder2) badgeContentBuilder).setPosition(YogaEdge.RIGHT, 2.0f);
            ((LayoutBuilder2) badgeContentBuilder).setMinWidth(16.0f);
            ((LayoutBuilder2) badgeContentBuilder).setHeight(16.0f);
            // The bubble holds a background drawable first and then the bold, centered count text.
            ComponentBuilderCBuilderShape0_0S0300000 badgeBgBuilder = DividerBuilderFactory.create(c);
            badgeBgBuilder.A29(2131234428, 19);
            badgeBgBuilder.A0G(0.0f);
            badgeBgBuilder.A1R(YogaPositionType.A01);
            badgeContentBuilder.attachChild(badgeBgBuilder);
            ComponentBuilderCBuilderShape0_0S0300000 badgeTextBuilder = TextComponent.create(c);
            badgeTextBuilder.A2n(false, 3);
            badgeTextBuilder.A2l(Integer.toString(count2), 6);
            badgeTextBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
            badgeTextBuilder.A2D(Typeface.DEFAULT_BOLD);
            badgeTextBuilder.A29(2131100478, 52);
            badgeTextBuilder.A29(2132082894, 62);
            badgeContentBuilder.attachChild(badgeTextBuilder);
        }
        rootBoxBuilder.attachChild(badgeContentBuilder);
        return rootBoxBuilder.node;
    }
}
