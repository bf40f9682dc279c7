/*
 * Builds the events campaign list as a single data fetch section whose query is this object and
 * whose fetch states come back to dispatchOnEvent, which turns each state into rows. The query
 * takes its two ref values from the fragment's A0H Bundle, and the section context rides along in
 * the state handler's params so rows can be built and strings resolved for that section.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * The section of the events campaign screen: fetches the campaign's events for the notification
 * that opened it and shows a row with each event's name; "No results" when the campaign has none,
 * and its error when the fetch fails.
 */
public final class SectionCallbacks implements ComponentProvider3, GraphQlQueryProvider, HasEventDispatcher, EventDispatcher {
    /**
     * Tree fields are looked up by the hash of their name: EVENTS_KEY picks the campaign's event
     * list from the response model, and NAME_KEY picks each event's name.
     */
    private static final int EVENTS_KEY = "events".hashCode();
    private static final int NAME_KEY = "name".hashCode();

    public final EventsCampaignInfiniteScrollFragment fragment;

    public SectionCallbacks(EventsCampaignInfiniteScrollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        DataFetchSection fetch = new DataFetchSection(sectionContext.androidContext);
        fetch.query = this;
        // The handler targets this object and carries the section context as its only param;
        // dispatchOnEvent reads it back as params[0], so that order must hold.
        fetch.stateHandler = new EventHandler(this, 1, new Object[] {sectionContext});
        fetch.eventHandler = eventHandler;
        // A fixed key keeps this section's place, and the state kept for it, the same from one
        // render to the next.
        fetch.setKey("events_campaign_section");
        return fetch;
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "EventsCampaignQuery");
        // When A0H is null the query goes out with neither ref value set.
        android.os.Bundle arguments = ((Fragment) this.fragment).A0H;
        if (arguments != null) {
            query.putString("ref_notif_type", arguments.getString("ref_notif_type"));
            query.putString("ref_surface", arguments.getString("ref_surface"));
        }
        return query;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    /** The rows for the fetch's state: the events' names, else the empty or error message. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        SectionContext c = (SectionContext) eventHandler.params[0];
        ActionState state = (ActionState) event;
        Children.Builder children = Children.create();
        // While the fetch is starting or downloading, the list stays empty, with no rows and no
        // message.
        if (state.loadState == BadgeLoadState.DOWNLOADING_STATE || state.loadState == BadgeLoadState.INITIAL_STATE) {
            return children.build();
        }
        List events = TreeJNI.getTreeList(state.model, EVENTS_KEY);
        // Each event becomes a one-row section showing its name as plain text, in the order the
        // response lists them.
        for (Object campaignEvent : events) {
            Text row = new Text();
            row.text = TreeJNI.getStringValue(campaignEvent, NAME_KEY);
            children.child(SectionBuilderFactory2.create(c).setComponent(row).build());
        }
        // The message shows only when no events came back. If the fetch failed, it reads as a load
        // failure, and otherwise as the empty-search title. A failed fetch that still carries
        // events shows those rows and no message.
        if (events.isEmpty()) {
            ErrorComponent message = new ErrorComponent();
            message.message = c.androidContext.getString(state.error != null ? R.string.events_campaign_load_failed : R.string.search_empty_title_text);
            message.fullScreen = true;
            children.child(SectionBuilderFactory2.create(c).setComponent(message).build());
        }
        return children.build();
    }
}
