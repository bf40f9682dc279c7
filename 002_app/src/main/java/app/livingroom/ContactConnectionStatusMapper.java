package app.livingroom;

import com.facebook.graphql.enums.GraphQLContactConnectionStatus;

/** The viewer's connection to a contact as the user model keeps it; a status it does not know is UNKNOWN. */
public final class ContactConnectionStatusMapper {
    private ContactConnectionStatusMapper() {
    }

    public static Integer map(GraphQLContactConnectionStatus status) {
        return status == null ? null : VisibilityState2.UNKNOWN;
    }
}
