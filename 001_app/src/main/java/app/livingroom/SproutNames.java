package app.livingroom;

import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;
import com.google.common.collect.ImmutableList;

/** The names of the sprouts the composer knows: those of the sprout item types. */
public final class SproutNames {
    public static final ImmutableList ALL = knownNames();

    private SproutNames() {
    }

    private static ImmutableList knownNames() {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (GraphQLExtensibleSproutsItemType type : GraphQLExtensibleSproutsItemType.values()) {
            if (type != GraphQLExtensibleSproutsItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                builder.add(type.name());
            }
        }
        return builder.build();
    }
}
