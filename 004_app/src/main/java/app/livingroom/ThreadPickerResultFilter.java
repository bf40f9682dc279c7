package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

/**
 * Turns a fetched list of threads and people into picker items, in the list's order. With
 * groupsOnly, threads that are not groups and people are left out.
 */
public final class ThreadPickerResultFilter {
    public final ImmutableList<PollOption3> filter(GraphQLResult result, boolean groupsOnly) {
        ImmutableList.Builder<PollOption3> items = ImmutableList.builder();
        if (result == null || !(result.mState instanceof Iterable)) {
            return items.build();
        }
        for (Object entry : (Iterable) result.mState) {
            if (entry instanceof ThreadSummary) {
                ThreadSummary summary = (ThreadSummary) entry;
                if (!groupsOnly || (summary.threadKey != null && summary.threadKey.isGroup())) {
                    items.add(new PollOption3(summary));
                }
            } else if (entry instanceof User && !groupsOnly) {
                items.add(new PollOption3((User) entry));
            }
        }
        return items.build();
    }
}
