/*
 * Event model type with static helpers that read the viewer watch status and an EventModel subtree
 * from several model types. It also provides a factory for "Event" tree builders, which the
 * watch-status tasks, the updater and the RSVP listener all call.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class EventModel3 extends GraphQLModel implements EventHolder, PrivacyOptionSource {

    public static GSMBuilderShape0S0000000 newEventTreeBuilder(GraphQLServiceFactory serviceFactory) {
        return (GSMBuilderShape0S0000000) serviceFactory.newTreeBuilder("Event", GSMBuilderShape0S0000000.class, -1168016304);
    }

    /**
     * Checks EventModel3 first, then EventModel; anything else is cast to EventModelBase, so
     * another PrivacyOptionSource type throws ClassCastException and a null source throws
     * NullPointerException.
     */
    public static GraphQLEventWatchStatus getWatchStatus(PrivacyOptionSource source) {
        if (source instanceof EventModel3) {
            return ((EventModel3) source).getEnumValue(1255634543, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        } else {
            if (source instanceof EventModel) {
                return ((EventModel) source).getEnumValue(1255634543, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                return ((EventModelBase) source).getWatchStatus();
            }
        }
    }

    /**
     * Only EventModel3 is tested here; any other source, null included, goes through the
     * EventModelBase cast before getTreeValue is called.
     */
    public static Object getEventTree(PrivacyOptionSource source) {
        if (source instanceof EventModel3) {
            return ((EventModel3) source).getTreeValue(1393243845, EventModel.class, 1037692852);
        } else {
            EventModelBase eventModelBase = (EventModelBase) source;
            return eventModelBase.getTreeValue(1393243845, EventModel.class, 1037692852);
        }
    }

    @Override
    public GSTModelShape1S0000000 getEvent() {
        return ((GraphQLModel) this).getTreeValue(814312919, GSTModelShape1S0000000.class, -1769591013);
    }

    private EventModel3(int paramInt, int[] paramArrayOfInt) {
        super(paramInt, paramArrayOfInt);
    }
}
