/*
 * Builds a FriendRowPresenter for a STANDALONE list with the DEFAULT source type, no pending-id
 * queue and no fragment. showFriendMenu is set to false, so the action button's friend options go
 * to the friending client rather than a local action sheet.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

public final class FriendRowPresenterProvider {
    public final FriendRowPresenter presenter;

    public FriendRowPresenterProvider(Context context, APAProviderShape0S0000000 p1A, APAProviderShape0S0000000 p2A) {
        FriendListType friendListType = FriendListType.STANDALONE;
        FriendRowSourceType friendRowSourceType = FriendRowSourceType.DEFAULT;
        FriendRowContext friendRowContext = new FriendRowContext(p1A, context, friendListType, friendRowSourceType, null);
        friendRowContext.showFriendMenu = false;
        this.presenter = new FriendRowPresenter(p2A, friendRowContext, context, null);
    }
}
