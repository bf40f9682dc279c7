/*
 * Callable that loads the main friends center query. The fragment's state fetches
 * FRIENDS_CENTER_QUERY with the value 30, the INITIAL_LOAD source, the FULLY_CACHED policy and a
 * pixel size from the fragment's resources. It is handed a RequestSyncCallback bound to this task,
 * so the returned items can be matched against the fragment's requests.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

/**
 * Callable that fetches the main Friends Center query,
 * dispatching the result to RequestSyncCallback.
 */
public final class FriendsCenterLoadTask implements Callable {
    public final FriendsCenterFragment fragment;

    public FriendsCenterLoadTask(FriendsCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        FriendsCenterFragment currentFragment = fragment;
        return currentFragment.state.fetch(
                FriendsCenterFragment.FRIENDS_CENTER_QUERY,
                30,
                FetchSource.INITIAL_LOAD,
                CachePolicy4.FULLY_CACHED,
                ((Fragment) currentFragment)
                        .A0n()
                        .getDimensionPixelSize(2132082756),
                null,
                new RequestSyncCallback(this));
    }
}
