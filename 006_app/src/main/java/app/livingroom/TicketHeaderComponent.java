/*
 * Builds a Column whose first child is the label Text drawn as a button. The props set its
 * background, alignment, whether it takes taps, whether a link row follows, and the outer padding.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

/**
 * The action bar under the ticket list: the label in a button that is live once tickets are
 * picked, and, with showLink, the event's ticket link under it.
 */
public final class TicketHeaderComponent extends Component {
    /**
     * Button background once hasTickets is true; also the color of the link text.
     */
    private static final int ACTIVE_COLOR = 0xFF1877F2;
    /**
     * Button background while hasTickets is false.
     */
    private static final int INACTIVE_COLOR = 0xFFBEC3C9;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventBuyTicketsModel model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String label;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hasTickets;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showLink;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean centered;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int style;

    public TicketHeaderComponent(Context context) {
        super("TicketHeaderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text button = new Text();
        button.text = label;
        button.textColor = 0xFFFFFFFF;
        button.textSizePx = c.resourceResolver.toPx(16.0f);
        // centered does two things: it centers the text, and it makes the column center its
        // children instead of stretching them.
        button.textAlignment = centered ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
        Component.A0G(button).background(new ColorDrawable(hasTickets ? ACTIVE_COLOR : INACTIVE_COLOR));
        Component.A0G(button).paddingPx(YogaEdge.ALL, c.resourceResolver.toPx(12.0f));
        // Both conditions must hold. Without tickets the button gets the inactive color and no
        // click handler, so taps do nothing, and a null handler is never attached.
        if (hasTickets && clickHandler != null) {
            Component.A0G(button).clickHandler(clickHandler);
        }
        Column.Builder column = Column.create(c).alignItems(centered ? YogaAlign.CENTER : YogaAlign.STRETCH).child(button);
        // The link row needs showLink, a model and a non-null eventUrl; if any of these is
        // missing, the row is left out.
        if (showLink && model != null && model.eventUrl != null) {
            Text link = new Text();
            link.text = model.eventUrl;
            link.textColor = ACTIVE_COLOR;
            link.textSizePx = c.resourceResolver.toPx(12.0f);
            column.child(link);
        }
        Component header = column.build();
        // style 1 pads the whole header by 12 units converted to px; any other value uses 8.
        Component.A0G(header).paddingPx(YogaEdge.ALL, c.resourceResolver.toPx(style == 1 ? 12.0f : 8.0f));
        return header;
    }
}
