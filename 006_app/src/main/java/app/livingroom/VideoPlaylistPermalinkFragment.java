/*
 * Shows the videos of one video list of a page in a ListView. onFragmentCreate resolves services
 * and reads video_list_id and page_id from the arguments, and onCreateView builds a
 * VideoListsAdapter over this fragment. onResume either redisplays videos already loaded or queues
 * PlaylistListsFetcher with VideoPlaylistFetchCallback, which fills the fields and the list. The
 * title bar text formats a string resource with the page name, or with a fallback resource string
 * while the name is unknown.
 */
package app.livingroom;

import android.app.Activity;
import android.content.res.Resources.Theme;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.common.callercontext.CallerContextable;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class VideoPlaylistPermalinkFragment extends BaseFragment implements CallerContextable {
    private ListView listView;
    /**
     * The loading indicator is shown while fetching and hidden once the callback has filled
     * videoLists.
     */
    public TitleBar2 loadingView;
    public VideoListsAdapter adapter;
    /**
     * Created in onFragmentCreate only when a host activity exists, and filled by
     * VideoPlaylistFetchCallback.
     */
    public List videoLists;

    public long videoListId;
    public long pageId;
    /**
     * Stays null until the callback runs, and updateTitle substitutes a resource string in that
     * case.
     */
    public String pageName = null;
    public String playlistTitle = null;
    public String playlistDescription = null;

    public ErrorReporter7 logger;
    public DonationLinkHandler fragmentHelper;
    public GraphServiceClient graphQlService;
    public FeedGatekeeper viewerInfo;
    public PandoraAlbumsLogger pageSupplier;
    public BackgroundTaskManager queryExecutor;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(2132215437, container, false);
        listView = (ListView)rootView.findViewById(2131305002);
        loadingView = (TitleBar2)rootView.findViewById(2131305000);
        adapter = new VideoListsAdapter(this);
        listView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Calls updateTitle again, so the title uses pageName if it has been loaded by now.
     */
    @Override
    public final void A18() {
        super.A18();
        updateTitle(this);
    }


    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.queryExecutor = BackgroundTaskManager.getInstance(locator);
        this.logger = LoggerProvider2.getInstance(locator);
        this.graphQlService = GraphServiceClient.getInstance(locator);
        this.fragmentHelper = DonationLinkHandler.getInstance(locator);
        this.pageSupplier = PandoraAlbumsLogger.getInstance(locator);
        this.viewerInfo = FeedGatekeeper.getInstance(locator);
        Activity activity = getHostActivity();
        // The theme, the argument check and the list creation all run only when a host activity is
        // present.
        if (activity != null) {
            Theme theme = activity.getTheme();
            theme.applyStyle(2132411023, true);
            Bundle args = A0H;
            boolean stateGood = args != null;
            String errorText = "The arguments for the fragment should have a long value for user id which is missing";
            // Null arguments throw IllegalStateException. Missing keys read as 0 through
            // Bundle.getLong.
            Preconditions.checkState(stateGood, errorText);
            this.videoListId = args.getLong("video_list_id");
            this.pageId = args.getLong("page_id");
            this.videoLists = new ArrayList();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.queryExecutor.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A non-empty list means an earlier fetch succeeded, so the view is redrawn without
        // sending a new request.
        if (!this.videoLists.isEmpty()) {
            loadingView.setLoading(false);
            loadingView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            return;
        }
        videoLists.clear();
        loadingView.setLoading(true);
        VideoPlaylistFetchCallback videoPlaylistFetchCallback = new VideoPlaylistFetchCallback(this);
        PlaylistListsFetcher playlistListsFetcher = new PlaylistListsFetcher(this);
        // The same executor is paused in onPause.
        this.queryExecutor.fetch(FetchType.FETCH_VIDEO_LISTS_WITH_VIDEOS, playlistListsFetcher, videoPlaylistFetchCallback);
    }

    /**
     * Does nothing when no TitleBarController is found. Otherwise the page name, or the fallback
     * string, is the format argument of the title resource.
     */
    public static void updateTitle(VideoPlaylistPermalinkFragment videoPlaylistPermalinkFragment) {
        TitleBarController titleBarController = (TitleBarController) videoPlaylistPermalinkFragment.findInterface(TitleBarController.class);
        if (titleBarController != null) {
            String pageName = videoPlaylistPermalinkFragment.pageName;
            if (pageName == null) {
                pageName = videoPlaylistPermalinkFragment.getResources().getString(2131828848);
            }
            titleBarController.setTitle(videoPlaylistPermalinkFragment.getResources().getString(2131829165, pageName));
        }
    }

    public static final String __redex_internal_original_name = "com.facebook.pages.fb4a.videohub.fragments.VideoPlaylistPermalinkFragment";
}
