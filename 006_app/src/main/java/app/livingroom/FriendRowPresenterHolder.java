/*
 * Builds a FriendRowPresenter for a list fragment: p6A goes into a new FriendRowContext along with
 * the list type, row source type and pending-id queue, and p7A becomes the presenter's injector
 * context. The injection scope is created over the given injector.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

public final class FriendRowPresenterHolder {
    public InjectionScope injectionScope;
    public final FriendRowPresenter presenter;

    public FriendRowPresenterHolder(InjectorContext injectorLike, Context context, FriendListType friendListType, FriendListFragment friendListFragment, FriendRowSourceType friendRowSourceType, FetchQueue fetchQueue, APAProviderShape0S0000000 p6A, APAProviderShape0S0000000 p7A) {
        this.injectionScope = new InjectionScope(1, injectorLike);
        this.presenter = new FriendRowPresenter(p7A, new FriendRowContext(p6A, context, friendListType, friendRowSourceType, fetchQueue), context, friendListFragment);
    }
}
