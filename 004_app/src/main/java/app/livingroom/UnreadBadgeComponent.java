package app.livingroom;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

/**
 * The unread count in a pill: red while some of it is still unseen, grey once all of it has been
 * seen. Nothing shows when nothing is unread.
 */
public final class UnreadBadgeComponent extends Component {
    private static final int UNSEEN_COLOR = 0xFFE41E3F;
    private static final int SEEN_COLOR = 0xFF8A8D91;

    @Comparable(type = 3)
    public int unreadCount;
    @Comparable(type = 3)
    public int unseenCount;

    public UnreadBadgeComponent() {
        super("UnreadBadgeComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        if (this.unreadCount <= 0) {
            return null;
        }
        Text count = new Text();
        count.text = String.valueOf(this.unreadCount);
        count.textSizePx = c.resources.spToPixels(12.0f);
        count.textColor = -1;
        count.textStyle = Typeface.BOLD;
        count.isSingleLine = true;
        GradientDrawable pill = new GradientDrawable();
        pill.setColor(this.unseenCount > 0 ? UNSEEN_COLOR : SEEN_COLOR);
        pill.setCornerRadius(c.resources.dipsToPixels(10.0f));
        Component badge = Row.create(c)
            .justifyContent(YogaJustify.CENTER)
            .alignItems(YogaAlign.CENTER)
            .child(count)
            .build();
        Component.getCommonProps(badge)
            .background(pill)
            .minWidthPx(c.resources.dipsToPixels(20.0f))
            .paddingPx(YogaEdge.HORIZONTAL, c.resources.dipsToPixels(6.0f))
            .paddingPx(YogaEdge.VERTICAL, c.resources.dipsToPixels(2.0f))
            .alignSelf(YogaAlign.FLEX_START);
        return badge;
    }
}
