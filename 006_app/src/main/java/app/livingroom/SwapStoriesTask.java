package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/** Shows in the page's tab the stories of the session loaded before, while the current one is still loading. */
public final class SwapStoriesTask implements Runnable {
    public final PageLoadCoordinator coordinator;
    public final ImmutableList stories;
    public final PageReactionFragment fragment;

    public SwapStoriesTask(PageLoadCoordinator coordinator, ImmutableList stories, PageReactionFragment fragment) {
        this.coordinator = coordinator;
        this.stories = stories;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        for (Object story : this.stories) {
            this.fragment.addStory((GSTModelShape1S0000000) story);
        }
    }
}
