/*
 * Runnable that adds a list of stories to a PageReactionFragment in list order, then tells the
 * fragment its load is complete.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/** Shows in the page's tab the stories its current session held before the tab came. */
public final class PendingStoriesTask implements Runnable {
    public final PageLoadCoordinator coordinator;
    public final ImmutableList stories;
    public final PageReactionFragment fragment;

    public PendingStoriesTask(PageLoadCoordinator coordinator, ImmutableList stories, PageReactionFragment fragment) {
        this.coordinator = coordinator;
        this.stories = stories;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        for (Object story : this.stories) {
            this.fragment.addStory((GSTModelShape1S0000000) story);
        }
        // This runs after all stories, and also when the list is empty, so the loading state ends
        // either way.
        this.fragment.onLoadComplete();
    }
}
