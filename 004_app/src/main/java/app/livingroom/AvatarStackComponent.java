/*
 * Builds a Litho row of avatar images from the Uris in items, followed by a "+n" count of those
 * left out. create wraps a new instance in a merged builder, and onCreateLayout then reads the
 * public fields along with the inherited items and paddings. Each picture is a fixed 32 dp square,
 * pulled back over the one before it by a negative start margin.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * Pictures of people (items, as Uris) in a row, each overlapping the one before it by
 * overlapOffset; at most maxVisible show, and a "+n" follows for the rest of totalCount.
 */
public final class AvatarStackComponent extends ListProps {
    /** The side of each picture, in dp. */
    private static final float AVATAR_SIZE_DP = 32.0f;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int maxVisible = Integer.MAX_VALUE;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int totalCount;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int borderWidth;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int overlapOffset;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showBorder;

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(0);
        AvatarStackComponent instance = new AvatarStackComponent();
        builder.A0u(c, 0, 0, instance);
        builder.A00 = instance;
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The dp size is converted to pixels once and reused for every image's width and height.
        int size = c.resources.dipsToPixels(AVATAR_SIZE_DP);
        // A border width only takes effect when showBorder is set; a width left set with
        // showBorder false changes nothing.
        int border = this.showBorder ? this.borderWidth : 0;
        Row.Builder row = Row.create(c);
        row.alignItems(YogaAlign.CENTER);
        // maxVisible defaults to Integer.MAX_VALUE, so every item shows unless it is lowered; with
        // 5 items and maxVisible 3, shown is 3.
        int shown = Math.min(this.items.size(), this.maxVisible);
        for (int i = 0; i < shown; i++) {
            FrescoImageComponent image = new FrescoImageComponent(c.androidContext);
            image.imageUri = (Uri) this.items.get(i);
            image.callerContext = this.callerContext;
            Component.getCommonProps(image).widthPx(size).heightPx(size);
            if (border > 0) {
                Component.getCommonProps(image).paddingPx(YogaEdge.ALL, border);
            }
            // The first image keeps its place, and each later one gets a start margin of minus
            // overlapOffset, so with overlapOffset 8 it covers the last 8 px of the one before.
            if (i > 0) {
                Component.getCommonProps(image).marginPx(YogaEdge.START, -this.overlapOffset);
            }
            row.child(image);
        }
        // Taking the larger of totalCount and the list size keeps the count right when totalCount
        // is unset: with 5 items and 3 shown, totalCount 0 gives +2 and totalCount 10 gives +7.
        int rest = Math.max(this.totalCount, this.items.size()) - shown;
        if (rest > 0) {
            Text more = new Text();
            more.text = "+" + rest;
            Component.getCommonProps(more).marginPx(YogaEdge.START, c.resources.dipsToPixels(4.0f));
            row.child(more);
        }
        Component layout = row.build();
        // The inherited padding fields go on the finished row, around all the pictures and the
        // count.
        Component.getCommonProps(layout)
                .paddingPx(YogaEdge.LEFT, this.paddingLeft)
                .paddingPx(YogaEdge.TOP, this.paddingTop)
                .paddingPx(YogaEdge.RIGHT, this.paddingRight)
                .paddingPx(YogaEdge.BOTTOM, this.paddingBottom);
        return layout;
    }
}
