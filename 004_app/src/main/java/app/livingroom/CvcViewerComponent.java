/*
 * Lays out a centered row whose children depend only on the boolean props: the dot needs both
 * showCvcLive and isLive, and the count needs showViewerCount. With all of them off, the row is
 * empty.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * The concurrent viewer count of a living room story: a red live dot while the video is live and
 * the live mark is asked for, then the count when it is asked for.
 */
public final class CvcViewerComponent extends Component {
    private static final int LIVE_DOT_COLOR = 0xFFF02849;
    /**
     * The dot's width and height in dips. They are converted to pixels on each layout, so the dot
     * scales with screen density.
     */
    private static final float LIVE_DOT_DIP = 8.0f;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 story;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int viewerCount;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasCvcTitle;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showViewerCount;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showCvcLive;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isSecondScreen;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isLive;

    public CvcViewerComponent() {
        super("LivingRoomCvcViewerComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c).alignItems(YogaAlign.CENTER);
        // Both flags are needed. A live video without showCvcLive gets no dot, and neither does
        // showCvcLive on a video that is not live.
        if (this.showCvcLive && this.isLive) {
            SolidColor dot = new SolidColor();
            dot.color = LIVE_DOT_COLOR;
            int size = c.resourceResolver.dipsToPixels(LIVE_DOT_DIP);
            // Square dot with a 4 dip gap on its right, keeping it apart from the count when both
            // are shown. On a 3x density screen it is 24 by 24 px with a 12 px margin.
            Component.getCommonProps(dot).widthPx(size).heightPx(size).marginPx(YogaEdge.RIGHT, c.resourceResolver.dipsToPixels(4.0f));
            row.child(dot);
        }
        if (this.showViewerCount) {
            Text count = new Text();
            // Written as plain digits with no grouping or abbreviation, so 12500 shows as 12500.
            count.text = Integer.toString(this.viewerCount);
            row.child(count);
        }
        return row.build();
    }
}
