package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;

/**
 * An event read from a GraphQL tree whose shape is neither EventModel nor EventModel3: it reads
 * the same keys, the watch status under its own.
 */
public class EventModelBase extends GraphQLModel {
    public EventModelBase(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final GraphQLEventWatchStatus getWatchStatus() {
        return getEnumValue(1255634543, GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
