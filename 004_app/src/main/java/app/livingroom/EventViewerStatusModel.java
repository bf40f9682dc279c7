package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;

/**
 * An event with the viewer's guest and watch status, as the action button hands it to its
 * listener after a status change.
 */
public final class EventViewerStatusModel extends GraphQLModel {
    private EventViewerStatusModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** A builder over a copy of the event's tree, for setting the new status on it. */
    public static GSMBuilderShape0S0000000 create(EventModel event, GraphQLServiceFactory factory) {
        return (GSMBuilderShape0S0000000) factory.newTreeBuilder("Event", GSMBuilderShape0S0000000.class, -117068702, event);
    }
}
