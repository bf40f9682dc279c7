package app.livingroom;

import com.facebook.graphql.enums.GraphQLConnectionStyle;

/**
 * An event as the feed's event preview reads it from the GraphQL tree: its id, name, how a viewer
 * connects to it (RSVP or interested) and its privacy flags. The viewer's guest and watch statuses
 * are read by callers straight from the tree.
 */
public class EventModel2 extends GraphQLModel {
    public EventModel2(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final String getId() {
        return getString(3355);
    }

    public final String getName() {
        return getString(3373707);
    }

    public final GraphQLConnectionStyle getConnectionStyle() {
        return getEnumValue(1211949328, GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Whether the viewer keeps their going status off the guest list. */
    public final boolean isGoingHidden() {
        return getBooleanValue(-2015273852);
    }

    public final boolean isPrivateEvent() {
        return getBooleanValue(1185812334);
    }
}
