/*
 * Runs one user query through the loader. It takes fresh params from the loader's factory, adds
 * one UserKey per id and caps the count at the number of ids, then drains the returned iterator
 * into an ImmutableList.
 */
package app.livingroom;

import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.Callable;

/** Reads the users with the given ids from the contacts store, in store order; no store gives no users. */
public final class FriendsFetchTask implements Callable<Object> {
    public final FriendsLoader loader;
    public final List friendIds;

    public FriendsFetchTask(FriendsLoader loader, List friendIds) {
        this.loader = loader;
        this.friendIds = friendIds;
    }

    @Override
    public final Object call() {
        QueryParams params = this.loader.queryParamsFactory.newQueryParams();
        ImmutableList.Builder keys = ImmutableList.builder();
        for (Object id : this.friendIds) {
            // Each id must be a String, or this cast throws.
            keys.add(UserKey.fromId((String) id));
        }
        params.userKeys = keys.build();
        // For example, three ids allow at most three users, and an empty id list gives a limit of
        // 0.
        params.limit = this.friendIds.size();
        CloseableIterator users = this.loader.userQueryRunner.query(params);
        ImmutableList.Builder builder = ImmutableList.builder();
        if (users == null) {
            return builder.build();
        }
        try {
            while (users.hasNext()) {
                builder.add(users.next());
            }
            return builder.build();
        } finally {
            users.close();
        }
    }
}
