/*
 * Keeps the up-next list as an immutable list of story items that is replaced whole on each
 * change, never edited in place. load() puts the seed story at index 0, resets the paging cursor,
 * tells the listeners and asks for the first page. loadMore() lets only one query run at a time
 * through the loading flag, and its callbacks run on the calling thread through the direct
 * executor. appendPage() adds the new stories to the end and tells the listeners again. unload()
 * empties everything and sets hasNextPage to false and videoId to null, so no further page is
 * asked for until the next load().
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;

/**
 * The social player's up-next list: the story the player opened with, then the stories queued
 * after it, paged in from the server. Its listeners run each time the list changes.
 */
public class UpNextCollection {
    /** The type flags of the entry of the story the player opened with. */
    private static final int SEED_TYPE = 1;
    /**
     * Passed to FetchParams3 as the number of stories asked for in each page.
     */
    private static final int PAGE_SIZE = 5;

    public final InjectorContext injectorContext;
    public ImmutableList items = ImmutableList.of();
    public UpNextEntry currentEntry;
    public GraphQLStory seedStory;
    public final List listeners = new ArrayList();
    private String videoId;
    private String endCursor;
    private boolean hasNextPage;
    private boolean loading;

    public UpNextCollection(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    public final void bind(ContainerState state) {
        // Repeated binds keep the list that is already loaded. A state without a GraphQLStory
        // leaves seedStory null, so the next bind loads again.
        if (this.seedStory == null) {
            load(state);
        }
    }

    /** Starts the list with the state's story and asks for the stories after it. */
    public final void load(ContainerState state) {
        // The story is null when feedProps is missing. The cast below also gives null when the
        // story is not a GraphQLStory; the list then starts empty, but paging still starts if the
        // state has a video id.
        final Object story = state.storyInfo.feedProps == null ? null : state.storyInfo.feedProps.story;
        this.seedStory = story instanceof GraphQLStory ? (GraphQLStory) story : null;
        this.videoId = state.videoId;
        this.endCursor = null;
        this.hasNextPage = true;
        if (this.seedStory != null) {
            // Only the seed is built with the true flag; appended items get false.
            final UpNextStoryItem seed = new UpNextStoryItem(this.seedStory, 0, true, false);
            this.items = ImmutableList.of(seed);
            this.currentEntry = new UpNextEntry(seed, SEED_TYPE);
        } else {
            this.items = ImmutableList.of();
            this.currentEntry = null;
        }
        // Listeners hear about the reset before the page request goes out.
        notifyChanged();
        loadMore();
    }

    public final void reload(ContainerState state) {
        unload();
        load(state);
    }

    public final void unload() {
        this.items = ImmutableList.of();
        this.currentEntry = null;
        this.seedStory = null;
        this.videoId = null;
        this.endCursor = null;
        this.hasNextPage = false;
        notifyChanged();
    }

    /** The list opens out while stories follow the current one. */
    public final boolean isExpandable() {
        return this.items.size() > 1;
    }

    /** Where the current entry stands in the list; -1 without one. */
    public final int getCurrentPosition() {
        // Gives -1 when the current item is no longer in the list, just as when there is no
        // current entry.
        return this.currentEntry == null ? -1 : this.items.indexOf(this.currentEntry.item);
    }

    /** Asks for the next page of stories; one page is asked for at a time. */
    public final void loadMore() {
        // videoId is null after unload(), so nothing is fetched once the list has been cleared.
        if (this.loading || !this.hasNextPage || this.videoId == null) {
            return;
        }
        this.loading = true;
        // Captured so the callbacks can tell whether the list was loaded for another video while
        // this query ran.
        final String requestedVideoId = this.videoId;
        final UpNextQuery query = new UpNextQuery(this.injectorContext, requestedVideoId, null, null, null, null);
        final FetchParams3 params = new FetchParams3(null, this.endCursor, PAGE_SIZE, null);
        Futures.addCallback(GraphServiceClient.getInstance(this.injectorContext).query(GraphQLRequest.of(query.buildQuery(params, this.endCursor))), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                UpNextCollection.this.loading = false;
                // The page belongs to an older video, so it is dropped. The loading flag kept any
                // request for the new video from starting, so one is started now.
                if (!requestedVideoId.equals(UpNextCollection.this.videoId)) {
                    UpNextCollection.this.loadMore();
                    return;
                }
                final PageResult page = query.parseResult(result instanceof com.facebook.graphql.executor.GraphQLResult ? (com.facebook.graphql.executor.GraphQLResult) result : null, UpNextCollection.this.endCursor);
                // A page that cannot be parsed ends paging until the next load().
                if (page == null) {
                    UpNextCollection.this.hasNextPage = false;
                    return;
                }
                appendPage(page);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // hasNextPage stays unchanged on failure, so a later loadMore() tries the same
                // cursor again.
                UpNextCollection.this.loading = false;
                if (!requestedVideoId.equals(UpNextCollection.this.videoId)) {
                    UpNextCollection.this.loadMore();
                }
            }
        }, MoreExecutors.directExecutor());
    }

    private void appendPage(PageResult page) {
        final ImmutableList.Builder builder = ImmutableList.builder();
        builder.addAll(this.items);
        // Indices carry on from the list size: with one item and a page of three stories, the new
        // items get 1, 2 and 3. Nodes that are not stories are skipped and use up no index.
        int index = this.items.size();
        for (Object node : page.items) {
            if (node instanceof GraphQLStory) {
                builder.add(new UpNextStoryItem((GraphQLStory) node, index++, false, false));
            }
        }
        this.items = builder.build();
        this.endCursor = page.endCursor;
        this.hasNextPage = page.hasNextPage;
        notifyChanged();
    }

    private void notifyChanged() {
        // Iterates over a copy so a listener can add or remove listeners while this runs; entries
        // that are not Runnable are skipped.
        for (Object listener : new ArrayList(this.listeners)) {
            if (listener instanceof Runnable) {
                ((Runnable) listener).run();
            }
        }
    }
}
