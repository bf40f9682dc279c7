/*
 * Builds an immutable copy of an attachment list in which each element equal to the given
 * attachment is replaced by that instance, keeping order and length.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;

public final class AttachmentListUtil {
    /**
     * Both arguments must be non-null or Preconditions throws NullPointerException. Matching uses
     * equals(), so every equal element, duplicates included, becomes the new instance; with no
     * match the same elements come back in a new list.
     */
    public static final ImmutableList replaceAttachment(List list, GraphQLStoryAttachment graphQLStoryAttachment) {
        Preconditions.checkNotNull(list);
        Preconditions.checkNotNull(graphQLStoryAttachment);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            GraphQLStoryAttachment graphQLStoryAttachment2 = (GraphQLStoryAttachment) it.next();
            if (graphQLStoryAttachment2.equals(graphQLStoryAttachment)) {
                graphQLStoryAttachment2 = graphQLStoryAttachment;
            }
            builder.add(graphQLStoryAttachment2);
        }
        return builder.build();
    }
}
