package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.google.common.collect.ImmutableList;

/**
 * Turns the entity ranges of a text (who or what each span of it names) into the ranges a story
 * card keeps. A range whose tree is no longer valid is dropped.
 */
public final class EntityRangeConverter {
    private EntityRangeConverter() {
    }

    public static ImmutableList convert(ImmutableList ranges, GraphQLServiceFactory factory) {
        if (ranges == null || ranges.isEmpty()) {
            return EmptyListHolder.EMPTY;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object range : ranges) {
            if (range instanceof Tree && ((Tree) range).isValid()) {
                builder.add(range);
            }
        }
        return builder.build();
    }
}
