/*
 * Shows a page's videos in a recycler view, either grouped into video lists or as one flat list.
 * Arguments set by newInstance are read in onFragmentCreate, and the view and adapter are built in
 * onViewCreated. onResume and refresh call fetchVideos, which chooses fetchVideoLists or
 * fetchAllVideos based on showVideoLists. Both fetchers run on BackgroundTaskManager, and their
 * callbacks write paging state (endCursor, hasMoreData) and header fields back into this fragment
 * before calling postRefresh. adapter.loading is set to true when a request starts and cleared by
 * the callbacks, or right away when no further page exists.
 */
package app.livingroom;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.inject.APAProviderShapeFactory;
import com.google.common.base.Preconditions;

public final class PagesVideosTabFragment extends BaseFragment
    implements AnalyticsNamed, Refreshable3
{
    public static final String __redex_internal_original_name = "com.facebook.pages.fb4a.videohub.fragments.PagesVideosTabFragment";
    /**
     * Set by the callbacks from a response tree list and copied onto the adapter. It is separate
     * from hasMoreData.
     */
    public boolean hasMore = false;
    private BaseRecyclerView recyclerView;
    public FaqLayoutManager layoutManager;
    public PagesVideosAdapter adapter;
    public String sectionTitle;
    public String pageName;
    /**
     * Paging flag, true when the last response reported a next page. It starts true in
     * onFragmentCreate.
     */
    public boolean hasMoreData;
    public int videoCount;
    /**
     * Cursor of the last page received. Null means the next request starts from the first page.
     */
    public String endCursor;
    public boolean insidePageSurfaceTab = false;
    public long pageId;
    /**
     * Selects video-list mode. It is cleared by the extra_force_all_videos argument, or by
     * VideoListsFetchCallback when the page has no lists but does have videos.
     */
    public boolean showVideoLists = true;

    public ScopeSnapshot serviceLocator;
    public GraphServiceClient graphQlService;
    public FeedGatekeeper viewerInfo;
    public APAProviderShapeFactory viewerProvider;
    public PageMediaQueryParams paginationHelper;
    public FeedMediaType sessionLogger;


    /**
     * A page id of zero fails Preconditions.checkArgument with IllegalArgumentException. The three
     * values travel in the argument bundle and are read back in onFragmentCreate.
     */
    public static PagesVideosTabFragment newInstance(long pageId, boolean forceAllVideos, boolean insidePageSurfaceTab) {
        Preconditions.checkArgument(pageId != 0);
        PagesVideosTabFragment pagesVideosTabFragment = new PagesVideosTabFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("com.facebook.katana.profile.id", pageId);
        bundle.putBoolean("extra_force_all_videos", forceAllVideos);
        bundle.putBoolean("extra_is_inside_page_surface_tab", insidePageSurfaceTab);
        pagesVideosTabFragment.A1M(bundle);
        return pagesVideosTabFragment;
    }

    /**
     * View.post queues the redraw on the view's thread instead of running it inline. recyclerView
     * must already be set by onViewCreated.
     */
    public static void postRefresh(PagesVideosTabFragment pagesVideosTabFragment)
    {
        pagesVideosTabFragment.recyclerView.post(new PagesVideosRefreshRunnable(pagesVideosTabFragment));
    }

    /**
     * A null pageInfo leaves both endCursor and hasMoreData unchanged. Otherwise both are read
     * from the same page-info object.
     */
    public static void applyPageInfo(PagesVideosTabFragment pagesVideosTabFragment, Object pageInfo) {
            String endCursor;

            if (pageInfo != null) {
             endCursor = GraphQLPageInfo.getEndCursor((PrivacyOptionSource)pageInfo, -1121199273, 157);

            pagesVideosTabFragment.endCursor = endCursor;
            pagesVideosTabFragment.hasMoreData = GraphQLPageInfo.hasNextPage((PrivacyOptionSource)pageInfo, -1121199273, 98);
        }
    }


    /**
     * With refresh true, paging restarts from the first page: the cursor and both adapter lists
     * are cleared. With refresh false, paging continues from endCursor. For example, after a
     * response with no next page, a call with false stops at the first check and sends no request.
     */
    public static void fetchAllVideos(final PagesVideosTabFragment pagesVideosTabFragment, boolean refresh)
    {
        if ((!refresh) && (!pagesVideosTabFragment.hasMoreData))
        {
            pagesVideosTabFragment.adapter.loading = false;
            postRefresh(pagesVideosTabFragment);
            return;
        }
        if (refresh)
        {
            // hasMoreData is forced true so that an earlier last page cannot block the restart.
            pagesVideosTabFragment.hasMoreData = true;
            pagesVideosTabFragment.endCursor = null;
            PagesVideosAdapter pagesVideosAdapter1 = pagesVideosTabFragment.adapter;
            pagesVideosAdapter1.videoLists.clear();
            pagesVideosAdapter1.videos.clear();
        }
        // The loading state is set and drawn before the request is queued.
        pagesVideosTabFragment.adapter.loading = true;
        postRefresh(pagesVideosTabFragment);
        final AllVideosFetcher allVideosFetcher = new AllVideosFetcher(pagesVideosTabFragment);
        ((BackgroundTaskManager)ServiceLocator.getService(1, 41280, pagesVideosTabFragment.serviceLocator)).fetch(PagesFetchType.FETCH_ALL_VIDEOS, allVideosFetcher, new AllVideosFetchCallback(pagesVideosTabFragment));
    }

    /**
     * Uses the same gating as fetchAllVideos. The refresh flag is also passed to
     * VideoListsFetcher, which sends it as should_fetch_videos.
     */
    public static void fetchVideoLists(final PagesVideosTabFragment pagesVideosTabFragment, boolean refresh)
    {
        if ((!refresh) && (!pagesVideosTabFragment.hasMoreData))
        {
            pagesVideosTabFragment.adapter.loading = false;
            postRefresh(pagesVideosTabFragment);
            return;
        }
        if (refresh)
        {
            pagesVideosTabFragment.hasMoreData = true;
            pagesVideosTabFragment.endCursor = null;
            PagesVideosAdapter pagesVideosAdapter1 = pagesVideosTabFragment.adapter;
            pagesVideosAdapter1.videoLists.clear();
            pagesVideosAdapter1.videos.clear();
        }
        pagesVideosTabFragment.adapter.loading = true;
        postRefresh(pagesVideosTabFragment);
        final VideoListsFetcher videoListsFetcher = new VideoListsFetcher(pagesVideosTabFragment, refresh);
        ((BackgroundTaskManager)ServiceLocator.getService(1, 41280, pagesVideosTabFragment.serviceLocator)).fetch(PagesFetchType.FETCH_VIDEO_LISTS_WITH_VIDEOS, videoListsFetcher, new VideoListsFetchCallback(pagesVideosTabFragment));
    }

    /**
     * Called with true from refresh and with false from onResume. Both fetch branches pass
     * refresh=true, so any request started here begins from the first page.
     */
    private void fetchVideos(boolean refresh)
    {
      // Content already loaded and no forced refresh: only redraw
      if (!(this.adapter.videos.isEmpty() && this.adapter.videoLists.isEmpty()) && (! refresh)) {
          postRefresh(this);
          return;
      }
      // In list mode, VideoListsFetchCallback may switch showVideoLists off, after which this
      // method takes the flat-query branch.
      if (this.showVideoLists) {
          fetchVideoLists(this,true);
          return;
      }
      fetchAllVideos(this,true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(2132215438,container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Resources resources = view.getResources();
        recyclerView = ((BaseRecyclerView)view.findViewById(2131305052));
        getContext();
        layoutManager = new FaqLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        PagesVideosAdapter temp;
        try {
            // The adapter receives the viewer provider, the page id, the result of A0t(), a
            // GatekeeperStore.isEnabled result, and whether the fragment is outside a page surface
            // tab.
            temp = new PagesVideosAdapter(viewerProvider,
                    pageId,
                    super.A0t(),
                    ((GatekeeperStore) ServiceLocator.getService(2, 41425, this.serviceLocator)).isEnabled(288638982234758L),
                    !this.insidePageSurfaceTab);
        } catch (Throwable x) {
            throw x;
        }
        adapter = temp;
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setPadding(0, 0, 0, 0);
        // The spacing decoration is added only in list mode or inside a page surface tab.
        if ((showVideoLists) || (insidePageSurfaceTab))
            recyclerView.A0x(new SpacingItemDecoration(resources.getDimensionPixelSize(2132082690), 1));
        recyclerView.setAdapter(adapter);
        recyclerView.A10(new PagesVideosScrollListener(this));
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState)
    {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        // serviceLocator keeps a ScopeSnapshot that later getService calls use to find the task
        // manager, the error reporter and the gatekeeper store.
        serviceLocator = new ScopeSnapshot(3, locator);
        sessionLogger = FeedMediaType.getInstance(locator);
        viewerInfo = FeedGatekeeper.getInstance(locator);
        graphQlService = GraphServiceClient.getInstance(locator);
        viewerProvider = new APAProviderShapeFactory(locator, 1846);
        paginationHelper = PageMediaQueryParams.getInstance(locator);
        Activity hostActivity = this.getHostActivity();
        if(hostActivity != null) {
            hostActivity.getTheme().applyStyle(2132411023, true);
        }
        // Missing arguments fail checkState with IllegalStateException before any value is read.
        Bundle args = ((Fragment)this).A0H;
        boolean stateGood = false;
        if(args != null) {
            stateGood = true;
        }
        Preconditions.checkState(stateGood,
                "The arguments for the fragment should have a long value for user id which is missing");

        // A missing id reads as -1.
        this.pageId = args.getLong("com.facebook.katana.profile.id", -1);
        if(args.getBoolean("extra_force_all_videos", false)) {
            this.showVideoLists = false;
        }

        this.insidePageSurfaceTab = args.getBoolean("extra_is_inside_page_surface_tab", false);
        // Starting true means a fetch call with refresh false still sends a request before any
        // response has arrived.
        this.hasMoreData = true;
    }

    @Override
    public final String getAnalyticsName()
    {
        return "page_video_fragment";
    }

    @Override
    public final void refresh()
    {
        fetchVideos(true);
    }

    @Override
    public final void onPause()
    {
        // Also pauses the BackgroundTaskManager that runs both fetchers.
        super.onPause();
        ((BackgroundTaskManager)ServiceLocator.getService(1, 41280, this.serviceLocator)).pause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The title is set only outside a page surface tab, and only when a TitleBarController is
        // found.
        if (!this.insidePageSurfaceTab)
        {
            TitleBarController titleBarController = (TitleBarController)findInterface(TitleBarController.class);
            if (titleBarController != null)
                titleBarController.setTitle(2131829208);
        }
        // This call does not force a refresh, so it fetches only when both adapter lists are empty
        // and otherwise just redraws.
        fetchVideos(false);
    }

}
