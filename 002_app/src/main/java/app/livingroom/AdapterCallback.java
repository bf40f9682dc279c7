package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Takes a page of the friends tab: its rows go to the end of the tab's list; a failure shows the
 * tab's error line.
 */
public final class AdapterCallback implements ResultCallback6 {
    public final FriendsTabLoadTask task;

    public AdapterCallback(FriendsTabLoadTask task) {
        this.task = task;
    }

    @Override
    public void onResult(Object result) {
        task.tabFragment.appendItems((ImmutableList) result);
    }

    @Override
    public void onFailure(Throwable error) {
        task.tabFragment.showLoadError();
    }
}
