package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** The line under a ticket list without an urgency banner: the name of the event the tickets are for. */
public final class EventDeclineTicketsView extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String eventName;

    public EventDeclineTicketsView() {
        super("EventDeclineTicketsView");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = eventName == null ? "" : eventName;
        text.textColor = 0xFF606770;
        text.textSizePx = c.resourceResolver.toPx(12.0f);
        Component.A0G(text).paddingPx(YogaEdge.ALL, c.resourceResolver.toPx(12.0f));
        return text;
    }
}
