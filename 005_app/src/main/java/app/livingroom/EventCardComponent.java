package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The date badge of an event an ad links to: the month over the day the event starts; a live
 * badge shows the day alone. An event with no known start shows an empty badge.
 */
public final class EventCardComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLEvent event;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isLive;

    public EventCardComponent(Context context) {
        super("EventCardComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexBoxBuilder badge = ContainerFactory.create(c);
        long startSeconds = this.event == null ? 0 : this.event.getStartTimestamp();
        if (startSeconds > 0) {
            Date start = new Date(startSeconds * 1000L);
            if (!this.isLive) {
                badge.child(text(c, new SimpleDateFormat("MMM", Locale.getDefault()).format(start).toUpperCase(Locale.getDefault())));
            }
            badge.child(text(c, new SimpleDateFormat("d", Locale.getDefault()).format(start)));
        }
        return badge.node;
    }

    private static Component text(ComponentContext c, CharSequence value) {
        ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
        text.A2l(value, 6);
        return text.A20();
    }
}
