/*
 * Click handler for the share item. It publishes the event held by the button's privacyHelper,
 * first running a privacy mutation when PageListUtil finds a first page for the event.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ShareEventMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final EventActionButton view;

    public ShareEventMenuItemListener(EventActionButton view2) {
        this.view = view2;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        EventPrivacyPublisher eventPrivacyPublisher = this.view.privacyHelper;
        GraphQLEventsLoggerActionMechanism graphQLEventsLoggerActionMechanism = GraphQLEventsLoggerActionMechanism.A2S;
        EventModel event = eventPrivacyPublisher.event;
        // If the publisher has no event set, the click is consumed and nothing is sent.
        if (event != null) {
            Object firstPage = PageListUtil.getFirstPage(event);
            if (firstPage != null) {
                // Here publishing waits on the mutator: it is given a PublishContextFunction,
                // which publishes only once it is applied to a non-null viewer context.
                eventPrivacyPublisher.privacyMutator.mutate(GSTModelShape1S0000000.A3O((TreeModel) firstPage, 27), new PublishContextFunction(eventPrivacyPublisher, graphQLEventsLoggerActionMechanism, firstPage));
            } else {
                // Without a first page, the event is published at once with no viewer context and
                // a null string. This makes the optimistic flag depend only on the A8j(218)
                // capability check.
                EventPrivacyPublisher.publishEvent(eventPrivacyPublisher, null, graphQLEventsLoggerActionMechanism, null);
            }
        }
        return true;
    }
}
