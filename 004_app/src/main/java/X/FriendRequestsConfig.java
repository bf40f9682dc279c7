package X;

import android.content.Context;

import app.livingroom.DataFetchProps;
import app.livingroom.FetchQueryBase;

import com.facebook.timeline.legacycontact.data.MemorialFriendRequestNTDataFetch;

/**
 * The props of the memorialised profile's friend requests surface: the profile whose requests it
 * shows.
 */
public final class FriendRequestsConfig extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;

    public FriendRequestsConfig() {
        super("MemorialFriendRequestsProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return MemorialFriendRequestNTDataFetch.create(context, this);
    }
}
