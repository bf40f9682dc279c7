/*
 * Wraps the preview in a column, then sets margins, the click handler and, while selected, an
 * outline on that column's common props. Padding the tile by the stroke width draws the border
 * around the preview rather than over it.
 */
package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Column;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/**
 * One tile of a creative-lab strip: its preview, spaced by spacingStart and spacingEnd, outlined in
 * color while selected; a tap goes to onClick.
 */
public final class FrameRowComponent extends Component {
    /**
     * Outline width in dp; it is converted to pixels at layout time.
     */
    private static final float BORDER_DP = 3.0f;

    @Comparable(type = 3)
    public boolean selected;
    @Comparable(type = Comparable.EVENT_HANDLER)
    public EventHandler onClick;
    @Comparable(type = Comparable.COMPONENT)
    public Component preview;
    @Comparable(type = 3)
    public int spacingStart;
    @Comparable(type = 3)
    public int spacingEnd;
    @Comparable(type = 3)
    public int color;

    public FrameRowComponent() {
        super("FrameRowComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder tile = Column.create(c).child(preview);
        Component layout = tile.build();
        CommonProps props = Component.getCommonProps(layout);
        // spacingStart and spacingEnd are used as pixels directly, unlike the border, which is
        // given in dp.
        props.marginPx(YogaEdge.START, spacingStart);
        props.marginPx(YogaEdge.END, spacingEnd);
        if (onClick != null) {
            props.clickHandler(onClick);
        }
        // An unselected tile gets neither outline nor padding, so the preview is inset only while
        // it is selected.
        if (selected) {
            int border = c.resourceResolver.dp(BORDER_DP);
            GradientDrawable outline = new GradientDrawable();
            // The transparent fill keeps the preview visible, so only the stroke in color shows.
            outline.setColor(Color.TRANSPARENT);
            outline.setStroke(border, color);
            props.border(outline);
            // Padding every edge by the stroke width keeps the preview inside the outline: at 3 dp
            // on a density-2.0 screen, both are 6 px.
            props.paddingPx(YogaEdge.ALL, border);
        }
        return layout;
    }
}
