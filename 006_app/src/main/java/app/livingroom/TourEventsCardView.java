package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tour's card on a page: the tour (resources, whose field 231 is the tour's id) under its title.
 * A tap opens the tour's events through navigator.
 */
public final class TourEventsCardView extends LinearLayout {
    /** The events list target type of a tour, after upcoming (0) and past (1) page events. */
    private static final int TOUR_TARGET_TYPE = 2;

    public final TextView titleView;
    public final EventsActionLogger eventsLogger;
    public final EventsListNavigator navigator;
    public GraphQLModel resources;

    public TourEventsCardView(Context context, EventsActionLogger eventsLogger, EventsListNavigator navigator) {
        super(context);
        setOrientation(VERTICAL);
        this.eventsLogger = eventsLogger;
        this.navigator = navigator;
        this.titleView = new TextView(context);
        addView(this.titleView);
        setOnClickListener(new TourClickListener(this));
    }

    /** Opens the tour's events list, telling it which entry point (refMechanism) led there. */
    public static void openTourEvents(TourEventsCardView card, String refMechanism) {
        EventsListNavigator navigator = card.navigator;
        Intent intent = new Intent().setComponent((ComponentName) navigator.componentSupplier.get());
        intent.putExtra("target_fragment", 344);
        intent.putExtra("tour_id", card.resources.getStringField(231));
        intent.putExtra("target_type", TOUR_TARGET_TYPE);
        intent.putExtra("fragment_title", card.titleView.getText() == null ? null : card.titleView.getText().toString());
        intent.putExtra("ref_module", "page_events_list");
        intent.putExtra("ref_mechanism", refMechanism);
        navigator.activityLauncher.startFacebookActivity(intent, navigator.fragmentTarget);
    }
}
