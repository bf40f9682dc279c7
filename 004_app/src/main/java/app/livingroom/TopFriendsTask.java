/*
 * Runs on the fetcher's executor as a Callable and queries the contacts table with the fetcher's
 * runner and column set, ranked by communication rank. Each row that passes the Messenger filter
 * is mapped to a ShareSuggestion that carries its rank.
 */
package app.livingroom;

import android.database.Cursor;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

/** The count friends the viewer talks to most, by communication rank, as share suggestions. */
public final class TopFriendsTask implements Callable<ImmutableList<ShareSuggestion>> {
    private final TopFriendsFetcher fetcher;
    private final int count;
    private final boolean messengerUsersOnly;

    public TopFriendsTask(TopFriendsFetcher fetcher, int count, boolean messengerUsersOnly) {
        this.fetcher = fetcher;
        this.count = count;
        this.messengerUsersOnly = messengerUsersOnly;
    }

    @Override
    public final ImmutableList<ShareSuggestion> call() {
        QueryParams params = new QueryParams();
        params.rankingType = RankingType.COMMUNICATION_RANK;
        // The limit applies in the query, before the Messenger filter. A limit of 10 with 3
        // non-users among the rows returns 7 suggestions.
        params.limit = this.count;
        ImmutableList.Builder<ShareSuggestion> friends = ImmutableList.builder();
        Cursor cursor = this.fetcher.queryRunner.runQuery(params, "top_friends", this.fetcher.queryRunner.queryConfig.columns);
        try {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is missing from the result, which ends
                // the whole call.
                if (this.messengerUsersOnly && cursor.getInt(cursor.getColumnIndexOrThrow("is_messenger_user")) == 0) {
                    continue;
                }
                friends.add(new ShareSuggestion(cursor.getString(cursor.getColumnIndexOrThrow("fbid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("display_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("small_picture_url")), IntEnums.ORDINAL_0,
                        cursor.getDouble(cursor.getColumnIndexOrThrow("communication_rank"))));
            }
        } finally {
            // Closed in finally, so the cursor is released even when a column lookup throws.
            cursor.close();
        }
        // An empty cursor gives an empty list, not null.
        return friends.build();
    }
}
