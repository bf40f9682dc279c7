package app.livingroom;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page's events card: its upcoming (cardType 0) or past (1) events under a title. A tap opens
 * the page's whole list through navigator.
 */
public final class PageEventsCardView extends LinearLayout {
    public final TextView titleView;
    public final EventsActionLogger eventsLogger;
    public final EventsListNavigator navigator;
    public int cardType;
    public String pageId;

    public PageEventsCardView(Context context, EventsActionLogger eventsLogger, EventsListNavigator navigator) {
        super(context);
        setOrientation(VERTICAL);
        this.eventsLogger = eventsLogger;
        this.navigator = navigator;
        this.titleView = new TextView(context);
        addView(this.titleView);
        setOnClickListener(new PageEventsListClickListener(this));
    }

    public static String getTitle(PageEventsCardView card) {
        CharSequence title = card.titleView.getText();
        return title == null ? null : title.toString();
    }
}
