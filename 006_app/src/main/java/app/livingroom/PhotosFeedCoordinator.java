/*
 * Builds the photos feed's parts around one adapter: a StoryBundle over the story source, data and
 * state, plus the shared prefix section. A scroll helper and a list updater both wrap that
 * adapter. Most other constructor arguments are stored as given. reset copies the source's story
 * into the prefix section, hands the adapter to the fragment's list when there is one, and posts a
 * redraw to the main thread.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

/**
 * Puts the photos feed together: the head story's rows, then the photos of the story data, in one
 * adapter. In data-fetch mode the data fetch task fills the story data.
 */
public final class PhotosFeedCoordinator {
    public final Context context;
    public final StoryBundle storyBundle;
    public final ErrorReporter7 errorReporter;
    public final ConfigFetchTask dataFetcher;
    /**
     * The adapter holds this same object. When reset replaces items, the adapter sees the change
     * on its next count.
     */
    public final PhotosFeedPrefixSection prefixSection = new PhotosFeedPrefixSection();
    public final PhotosFeedAdapter adapter;
    public final PhotosFeedScrollHelper scrollHelper;
    public final PhotosFeedListUpdater listUpdater;
    public final PhotosFeedHelper photosFeedHelper;
    public final Callable storyCallable;
    public final FeedbackProps2 feedbackProps;
    public final boolean useDataFetch;
    public final String mediaReferenceToken;
    public final PhotosFeedFragment fragment;
    public final String referrer;
    public final int fetchRequestHash;
    public final LoadingIndicatorView loadingIndicatorView;
    public final DeferredFetchTask retryTask;
    public final PhotosFeedHeaderController headerController;
    public final HeaderScrollListener headerScrollListener;

    public PhotosFeedCoordinator(APAProviderShape0S0000000 provider, Context context, StorySource storySource, StoryData storyData, PhotosFeedDataHolder storyState, PhotosFeedHelper photosFeedHelper, Callable storyCallable, FeedbackProps2 feedbackProps, boolean useDataFetch, String mediaReferenceToken, PhotosFeedFragment fragment, String storyId, String storyCacheId, String referrer, ConfigFetchTask dataFetcher, int fetchRequestHash, LoadingIndicatorView loadingIndicatorView, DeferredFetchTask retryTask, PhotosFeedHeaderController headerController, HeaderScrollListener headerScrollListener) {
        this.context = context;
        // The bundle is keyed by storyId, or by storyCacheId when storyId is null.
        this.storyBundle = new StoryBundle(storySource, storyData, storyState, storyId != null ? storyId : storyCacheId);
        this.errorReporter = LoggerProvider2.get(provider.injector);
        this.dataFetcher = dataFetcher;
        // Created before scrollHelper and listUpdater because both take the adapter in their
        // constructors.
        this.adapter = new PhotosFeedAdapter(context, this.prefixSection, storyData);
        this.scrollHelper = new PhotosFeedScrollHelper(this.adapter);
        this.listUpdater = new PhotosFeedListUpdater(this.adapter);
        this.photosFeedHelper = photosFeedHelper;
        this.storyCallable = storyCallable;
        this.feedbackProps = feedbackProps;
        this.useDataFetch = useDataFetch;
        this.mediaReferenceToken = mediaReferenceToken;
        this.fragment = fragment;
        this.referrer = referrer;
        this.fetchRequestHash = fetchRequestHash;
        this.loadingIndicatorView = loadingIndicatorView;
        this.retryTask = retryTask;
        this.headerController = headerController;
        this.headerScrollListener = headerScrollListener;
    }

    /** Rebuilds the head story's rows from the bound story and redraws the feed, shown in the fragment's list once it has one. */
    public static void reset(PhotosFeedCoordinator coordinator) {
        if (coordinator == null) {
            return;
        }
        StorySource source = coordinator.storyBundle.source;
        // With no story the prefix is empty and the feed shows only photos. Otherwise it holds
        // exactly one FeedProps row.
        coordinator.prefixSection.items = source.story != null ? ImmutableList.of(FeedProps.of(source.story)) : ImmutableList.of();
        if (coordinator.fragment != null && coordinator.fragment.recyclerHolder != null) {
            // attach does nothing once the scroll helper is stopped, or when the list already has
            // this adapter.
            coordinator.scrollHelper.attach(coordinator.fragment.recyclerHolder);
        }
        // The redraw is posted rather than run here. It is dropped if the updater has been
        // cancelled.
        coordinator.listUpdater.post();
    }
}
