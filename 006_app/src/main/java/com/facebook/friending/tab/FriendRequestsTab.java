/*
 * Defines the friend-requests tab as a single TabTag whose identifier, URI, name and resource
 * values are fixed in its constructor, with a CREATOR for parceling.
 */
package com.facebook.friending.tab;

import app.livingroom.StringResources2;

import android.os.Parcelable;

import com.facebook.navigation.tabbar.state.TabTag;
import com.facebook.redex.PCreatorEBaseShape41S0000000_41;

public final class FriendRequestsTab extends TabTag {
    public static final FriendRequestsTab INSTANCE = new FriendRequestsTab();
    public static final Parcelable.Creator CREATOR = new PCreatorEBaseShape41S0000000_41(5);

    /**
     * Private, so INSTANCE is the only instance created in this code.
     */
    private FriendRequestsTab() {
        super(772219799489960L, StringResources2.FRIEND_REQUESTS_TAB_URI, 26, 2132149311, false, "friend_requests", 6488078, 6488078, null, null, 2131825571, 2131299426);
    }
}
