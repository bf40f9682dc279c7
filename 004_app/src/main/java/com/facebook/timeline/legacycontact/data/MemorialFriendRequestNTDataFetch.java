/*
 * Builds a fetch query from a friend requests config. The static create wraps the caller's context
 * and config in a fetch context and copies the profile id. Unlike the other fetch classes here, it
 * takes no scope snapshot, and its private constructor leaves create as the only way in.
 */
package com.facebook.timeline.legacycontact.data;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import X.FriendRequestsConfig;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;

/**
 * Data class to encapsulate the props of the Fetch query to be run
 */
public final class MemorialFriendRequestNTDataFetch extends FetchQueryBase {

    public FetchContext2 fetchRequest;
    @Comparable(type = 13)
    public String profileId;

    private MemorialFriendRequestNTDataFetch() {
    }

    public static MemorialFriendRequestNTDataFetch create(
            final Context context,
            final FriendRequestsConfig config) {
        FetchContext2 fetch = new FetchContext2(context, config);
        MemorialFriendRequestNTDataFetch fetchQuery = new MemorialFriendRequestNTDataFetch();
        fetchQuery.fetchRequest = fetch;
        fetchQuery.profileId = config.profileId;
        return fetchQuery;
    }
}
