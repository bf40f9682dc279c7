/*
 * Opens a full events list from a page's events card. A tap logs an event-list click whose
 * mechanism depends on the card type: 0 is upcoming, 1 is past, and any other type logs nothing.
 * It then builds an intent for the navigator's component with extras for the target fragment, page
 * id, type, title and referrer. It starts that intent through the navigator's activity launcher.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.google.common.collect.ImmutableMap;

public final class PageEventsListClickListener implements View.OnClickListener {
    public final PageEventsCardView cardView;

    public PageEventsListClickListener(PageEventsCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        // targetType becomes 1 only for past cards, so an unknown card type opens the upcoming
        // list without logging.
        Integer targetType = 0;
        switch (this.cardView.cardType) {
            case 0: {
                PageEventsCardView card = this.cardView;
                EventsActionLogger logger = card.eventsLogger;
                String pageId = card.pageId;
                // ImmutableMap.of rejects a null value with NullPointerException, so the card must
                // hold a page id before a tap.
                EventsActionLogger.logClick(logger, GraphQLEventsLoggerActionTarget.EVENT_LIST, GraphQLEventsLoggerActionMechanism.PAGE_UPCOMING_EVENTS_CARD, (ImmutableMap) ImmutableMap.of("page_id", pageId));
                break;
            }
            case 1: {
                PageEventsCardView card = this.cardView;
                EventsActionLogger logger = card.eventsLogger;
                String pageId = card.pageId;
                EventsActionLogger.logClick(logger, GraphQLEventsLoggerActionTarget.EVENT_LIST, GraphQLEventsLoggerActionMechanism.PAGE_PAST_EVENTS_CARD, (ImmutableMap) ImmutableMap.of("page_id", pageId));
                targetType = 1;
                break;
            }
            default:
                break;
        }
        PageEventsCardView card = this.cardView;
        EventsListNavigator navigator = card.navigator;
        String targetId = card.pageId;
        String title = PageEventsCardView.getTitle(card);
        Intent intent = new Intent().setComponent((ComponentName) navigator.componentSupplier.get());
        intent.putExtra("target_fragment", 344);
        int intValue = targetType;
        GraphQLEventsLoggerActionMechanism mechanism;
        // Maps the target type to the referrer mechanism; for example, a past-events card gives 1
        // and PAGE_PAST_EVENTS_CARD.
        switch (intValue) {
            case 0:
                mechanism = GraphQLEventsLoggerActionMechanism.PAGE_UPCOMING_EVENTS_CARD;
                break;
            case 1:
                mechanism = GraphQLEventsLoggerActionMechanism.PAGE_PAST_EVENTS_CARD;
                break;
            case 2:
                mechanism = GraphQLEventsLoggerActionMechanism.PAGE_UPCOMING_TOUR_EVENTS_CARD;
                break;
            default:
                throw new IllegalArgumentException("Unknown Target Type");
        }
        if (FlagUtils.isEqual(intValue, 2)) {
            intent.putExtra("tour_id", targetId);
        } else {
            intent.putExtra("page_id", targetId);
        }
        FlagUtils.ordinal(intValue);
        // The target type goes in as the plain int, 0 or 1 from the switch above.
        intent.putExtra("target_type", intValue);
        intent.putExtra("fragment_title", title);
        intent.putExtra("ref_module", "page_events_list");
        // Unlike the surface strings elsewhere, the mechanism is sent as the enum's toString
        // without lower-casing.
        intent.putExtra("ref_mechanism", mechanism.toString());
        navigator.activityLauncher.startFacebookActivity(intent, navigator.fragmentTarget);
    }
}
