/*
 * Handles a query result by reading a living-room event from a child session tree and accepting
 * only certain event values. Failures are ignored.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLMessengerLivingRoomEvent;
import com.facebook.graphservice.modelutil.GSTModel;

public final class LivingRoomEventCallback implements ResultCallback6 {
    @Override
    public final void onSuccess(Object obj) {
        GraphQLModel model = (GSTModel) obj;
        // A null result is accepted and does nothing.
        if (model != null) {
            GSTModel session = model.getTree(-1866164018, GSTModel.class, -685408599);
            // An absent or unrecognized value comes back as UNSET_OR_UNRECOGNIZED_ENUM_VALUE
            // rather than null.
            GraphQLMessengerLivingRoomEvent event = ((GraphQLModel) session).getEnum(-1138096756, GraphQLMessengerLivingRoomEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            NullChecks.assertNotNull(event);
            session.getStringAt(514);
            session.getStringAt(271);
            // Only ordinals 1, 2 and 4 pass. Any other ordinal throws IllegalArgumentException,
            // with the event in the message.
            switch (event.ordinal()) {
                case 1:
                case 2:
                case 4:
                    break;
                default:
                    throw new IllegalArgumentException("Unknown event: " + event);
            }
        }
    }

    /**
     * Errors are neither logged nor rethrown.
     */
    @Override
    public final void onFailure(Throwable th) {
    }
}
