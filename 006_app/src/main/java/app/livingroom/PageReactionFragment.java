package app.livingroom;

import android.os.Bundle;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.APAProviderShape0S0000000;

import javax.inject.Provider;

/**
 * A tab of a page's surface showing a reaction surface of the page: its session comes from the
 * page's load coordinator or a fetch of its own, and its units load through the page's loaders.
 */
public class PageReactionFragment extends BaseReactionFragment implements ReactionLoaderCallback {
    public Long pageId;
    public String queryId;
    /** Set for the loads after the page's first. */
    public boolean subsequentLoad;
    public PageLoadCoordinator loadCoordinator;
    public ExperimentHolder experimentHolder;
    public boolean useLoaderFactory;
    public ReactionLoaderFactory loaderFactory;
    /** Its services: 0 the reaction query service. */
    public ScopeSnapshot queryInjector;
    public FeedMenuHelper fetcher;
    public APAProviderShape0S0000000 fetcherProvider;
    public ProfileTimelineTypeProvider timelineProvider;
    /** Binds the tab's list to its adapter; null until the view exists. */
    public Object commentBinder;
    public boolean viewReady;

    /** The callback the tab's loaders report to: the tab itself. */
    public static Provider getLoaderProvider(final PageReactionFragment fragment) {
        return () -> fragment;
    }

    /** The page the tab shows, seen by the viewer. */
    public static ProfileInfo getPageViewerContext(PageReactionFragment fragment) {
        ViewerContext viewerContext = (ViewerContext) ServiceLocator.getInstance(3, 17122, fragment.injector);
        return new ProfileInfo(fragment.pageId == null ? null : String.valueOf(fragment.pageId), viewerContext == null ? null : viewerContext.mUserId, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.viewReady = true;
    }

    @Override
    public final void onLoaded(ReactionEventSink session) {
        onLoadComplete();
    }

    @Override
    public final void onFailed(Throwable error) {
        onLoadComplete();
    }
}
