/*
 * Builds the seat selection header as a column of text lines and routes a tap on its action to the
 * flow's callbacks. onCreateLayout adds a line only for each field that is set; compact makes the
 * title smaller and drops the organiser and place. The action line gets a click handler with
 * ACTION_CLICK_ID, and dispatchOnEvent matches that id. It opens the seat map only when seating is
 * reserved and callbacks are present, so in other flows the action is drawn but does nothing.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * Header above the seat selection: the event's title, date, organiser and place, the urgency
 * banner when there is one, and, when selectable, the action that opens the seat map.
 */
public final class SeatSelectionHeaderComponent extends Component {
    private static final int PRIMARY_COLOR = 0xFF1C1E21;
    private static final int SECONDARY_COLOR = 0xFF606770;
    private static final int ACTION_COLOR = 0xFF1877F2;
    /**
     * Ties the action's click handler to its branch in dispatchOnEvent; the two must match.
     */
    private static final int ACTION_CLICK_ID = 1216402946;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String date;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String eventName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String location;
    /**
     * Makes the title 16 instead of 20 and hides eventName and location.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean compact;
    /**
     * Tapping the action opens the seat map only while this is set.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isReserved;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public UrgencyBanner urgencyBanner;
    /**
     * The action shows only when this is set and actionLabel is non-null.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isSelectable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String actionLabel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TicketFlowDependencies callbacks;

    public SeatSelectionHeaderComponent(Context context) {
        super("SeatSelectionHeaderComponent");
    }

    /**
     * Builds every line of the header; the size in sp is turned into pixels through the context's
     * resolver.
     */
    private static Text line(ComponentContext c, CharSequence text, int color, float sizeSp, int style) {
        Text line = new Text();
        line.text = text;
        line.textColor = color;
        line.textSizePx = c.resourceResolver.toPx(sizeSp);
        line.textStyle = style;
        return line;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // The title line is always added, even when title is null.
        column.child(line(c, this.title, PRIMARY_COLOR, this.compact ? 16.0f : 20.0f, Typeface.BOLD));
        if (this.date != null) {
            column.child(line(c, this.date, SECONDARY_COLOR, 14.0f, Typeface.NORMAL));
        }
        // A compact header leaves out the organiser and the place.
        if (!this.compact) {
            if (this.eventName != null) {
                column.child(line(c, this.eventName, SECONDARY_COLOR, 14.0f, Typeface.NORMAL));
            }
            if (this.location != null) {
                column.child(line(c, this.location, SECONDARY_COLOR, 14.0f, Typeface.NORMAL));
            }
        }
        if (this.urgencyBanner != null) {
            UrgencyBannerComponent banner = new UrgencyBannerComponent();
            banner.banner = this.urgencyBanner;
            // The top margin, turned into pixels, separates the banner from the lines above it.
            Component.A0G(banner).marginPx(YogaEdge.TOP, c.resourceResolver.toPx(8.0f));
            column.child(banner);
        }
        if (this.isSelectable && this.actionLabel != null) {
            Text action = line(c, this.actionLabel, ACTION_COLOR, 14.0f, Typeface.BOLD);
            Component.A0G(action).marginPx(YogaEdge.TOP, c.resourceResolver.toPx(8.0f));
            // The handler carries the context as its only parameter; dispatchOnEvent doesn't read
            // it.
            Component.A0G(action).clickHandler(Component.newEventHandler(c, ACTION_CLICK_ID, new Object[]{c}));
            column.child(action);
        }
        Component header = column.build();
        Component.A0G(header).paddingPx(YogaEdge.ALL, c.resourceResolver.toPx(12.0f));
        return header;
    }

    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == ACTION_CLICK_ID) {
            // The dispatcher is the header that made the handler, so its fields, not this
            // instance's, decide what the tap does.
            SeatSelectionHeaderComponent header = (SeatSelectionHeaderComponent) eventHandler.mHasEventDispatcher;
            // Reserved seats are chosen on the seat map, which opens under the event's title and
            // date.
            if (header.callbacks != null && header.isReserved) {
                header.callbacks.openSeatMapWithTitle(null, header.title, header.date);
            }
        }
        return null;
    }
}
