/*
 * Callable that loads the friends tab. It resolves a RequestExecutor through ServiceLocator with
 * the fragment's injector context and fetches TAB_QUERY with the value 30, the TAB_LOAD source, a
 * pixel size from resources and the tab key. Results go to an AdapterCallback bound to this task.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

/**
 * Callable that fetches the friends tab data via the request executor.
 */
public final class FriendsTabLoadTask implements Callable {
    public final FriendsTabFragment tabFragment;
    /**
     * Unlike FriendsCenterLoadTask, the cache policy is chosen by whoever creates the task.
     */
    public final CachePolicy4 cachePolicy;

    public FriendsTabLoadTask(
            FriendsTabFragment fragment, CachePolicy4 cachePolicy) {
        this.tabFragment = fragment;
        this.cachePolicy = cachePolicy;
    }

    @Override
    public Object call() {
        FriendsTabFragment fragment = this.tabFragment;
        return ((RequestExecutor) ServiceLocator.getInstance(
            5, 25707, fragment.injectorContext))
            .fetch(
                FriendsTabFragment.TAB_QUERY,
                30,
                FetchSource.TAB_LOAD,
                this.cachePolicy,
                ((Fragment) fragment).A0n()
                    .getDimensionPixelSize(2132082756),
                tabFragment.tabKey,
                new AdapterCallback(this));
    }
}
