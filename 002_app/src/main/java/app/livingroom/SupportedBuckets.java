package app.livingroom;

import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.google.common.collect.ImmutableList;

/**
 * The notification bucket types this client can show, by name, as the bucket settings query asks
 * for them.
 */
public final class SupportedBuckets {
    public static final ImmutableList<String> VALUES = supportedBuckets();

    private SupportedBuckets() {
    }

    private static ImmutableList<String> supportedBuckets() {
        ImmutableList.Builder<String> names = ImmutableList.builder();
        for (GraphQLNotificationBucketType type : GraphQLNotificationBucketType.values()) {
            if (type != GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                names.add(type.name());
            }
        }
        return names.build();
    }
}
