/*
 * Drives the list through two fetches on one RequestExecutor, since state and queryCache are the
 * same object. refreshAll resets it and starts the requests query, then the suggestions query;
 * each result replaces its own list and that list's ids in friendStatusMap. updateEmptyState then
 * copies requests, followed by suggestions, into the presenter's friendsItems. onFragmentCreate
 * must run first, because it builds the executor and presenter the view uses and registers the
 * presenter's status listener, which onDestroy removes.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.friending.center.FriendsCenterHomeFragment;
import com.facebook.friending.center.tabs.requests.FriendRequestAttachment;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The friends center's requests tab: the friend requests the viewer received, then people the
 * viewer may know. Rows are confirmed, deleted or removed from the presenter's buttons; a row seen
 * for the first time is logged (requests are also fetched once) when the tab is visible, else once
 * it becomes visible. With no rows left a Refresh button shows, after a failed load a Retry button.
 * Back on screen, the statuses of the requests shown are synced with the server. Opened for one
 * request ("attachment" argument), its sender heads the list.
 */
public final class FriendsCenterFragment extends BaseFragment implements FriendsCenterTabContent {
    /**
     * Query names passed to the executor's fetch for the requests and for the suggestions.
     */
    public static final String FRIENDS_CENTER_QUERY = "FC_REQUESTS_QUERY";
    public static final String SUGGESTIONS_QUERY = "FC_SUGGESTIONS_QUERY";

    public InjectorContext injectorContext;
    public ExperimentConfig experimentConfig;
    public RequestExecutor state;
    public RequestExecutor queryCache;
    public FriendsCenterPresenter adapter;
    public FriendsCenterHomeFragment tabsHolder;
    public FriendRequestAttachment attachment;
    public final List<Object> requests = new ArrayList<>();
    public final List<Object> suggestions = new ArrayList<>();
    /**
     * Every row now kept in requests or suggestions, keyed by friend id; an empty map is what
     * counts as no rows for the status line.
     */
    public final Map<Long, FriendStatusHolder> friendStatusMap = new HashMap<>();
    public final BaseFriendsObserver observer = new FriendsCenterFragmentObserver(this);
    public final Set<Long> requestSeenIds = new HashSet<>();
    /**
     * Rows seen while the tab was hidden; setUserVisibleHint hands them to the observer and
     * empties both lists.
     */
    public final List<FriendModel> pendingRequests = new ArrayList<>();
    public final List<FriendModel> pendingSuggestions = new ArrayList<>();
    public FriendRequestFetcher friendRequestFetcher;
    public FriendsCenterAnalytics requestSeenLogger;
    public String sessionId;
    public ScrollStateRestorer scrollStateRestorer;
    /** Measures the frames dropped while the list scrolls; null when the list is not measured. */
    public ScrollFrameTracker scrollTracker;
    /**
     * Future of the latest suggestions fetch only; refreshAll's requests fetch is not kept.
     */
    public ListenableFuture pendingFetch;
    /**
     * Set when a reselect starts a reload; while it is set, a further reselect at the top starts
     * none.
     */
    public boolean isRefreshing;
    public ListView listView;
    public TextView statusView;
    public Button statusButton;
    /**
     * Top of the first visible child in pixels: 0 when the list is at its top or has no children.
     * onReselected reads it.
     */
    public int scrollOffset;
    /**
     * Minus the first visible position times the first child's height; for example, position 3
     * with rows 100 px high gives -300. It is 0 with no children.
     */
    public int scrollExtent;
    public SurveyState surveyState;
    public long friendRequestSenderId;
    public int requestPosition;
    public int pendingRequestCount;
    public long acceptStartTime;
    public final Map<String, String> logExtras = new HashMap<>();

    /** Counts the requests still waiting for an answer and has the friends center badge fetched again. */
    public static void updateRequestCount(FriendsCenterFragment fragment) {
        // addRows only adds RequestModel rows to requests, so the cast holds. For example, four
        // requests of which one is no longer active give 3.
        int pending = 0;
        for (Object request : fragment.requests) {
            if (((RequestModel) request).active) {
                pending++;
            }
        }
        fragment.pendingRequestCount = pending;
        // No home fragment holds this tab, so there is no badge to fetch again.
        if (fragment.tabsHolder != null) {
            FriendsCenterHomeFragment.fetchRequestCount(fragment.tabsHolder);
        }
    }

    /** Loads the suggestions again; a failure shows Retry. */
    public static void refreshSuggestions(final FriendsCenterFragment fragment) {
        // Asks for 30 rows of the first page with the fully cached policy.
        fragment.pendingFetch = fragment.state.fetch(SUGGESTIONS_QUERY, 30, FetchSource.INITIAL_LOAD,
                CachePolicy4.FULLY_CACHED, fragment.imageSize(), null, new ResultCallback6() {
                    @Override
                    public void onResult(Object rows) {
                        // The old suggestions' ids leave friendStatusMap before the list is
                        // cleared, so the map holds only rows still kept.
                        for (Object suggestion : fragment.suggestions) {
                            fragment.friendStatusMap.remove(((FriendModel) suggestion).getId());
                        }
                        fragment.suggestions.clear();
                        fragment.addRows((ImmutableList) rows, fragment.suggestions);
                        updateEmptyState(fragment);
                        // The empty state waits until neither list has rows and isLoading is
                        // false, so a requests fetch still running holds it back.
                        if (fragment.friendStatusMap.isEmpty() && !fragment.state.isLoading()) {
                            showEmptyState(fragment);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // Only the status line changes; the rows already kept stay in the list.
                        fragment.showStatus(R.string.friends_center_load_error, R.string.friends_center_retry,
                                new FriendsCenterRetryClickListener(fragment));
                    }
                });
    }

    /** Loads the requests and then the suggestions from the start. */
    public static void refreshAll(final FriendsCenterFragment fragment) {
        // Resets the executor before the two fetches; the suggestions fetch is started right after
        // this one, without waiting for it.
        fragment.state.reset();
        fragment.state.fetch(FRIENDS_CENTER_QUERY, 30, FetchSource.INITIAL_LOAD, CachePolicy4.FULLY_CACHED,
                fragment.imageSize(), null, new ResultCallback6() {
                    @Override
                    public void onResult(Object rows) {
                        // Same replace-then-redraw as the suggestions callback, plus a recount of
                        // pending requests and a badge fetch.
                        for (Object request : fragment.requests) {
                            fragment.friendStatusMap.remove(((FriendModel) request).getId());
                        }
                        fragment.requests.clear();
                        fragment.addRows((ImmutableList) rows, fragment.requests);
                        updateRequestCount(fragment);
                        updateEmptyState(fragment);
                        if (fragment.friendStatusMap.isEmpty() && !fragment.state.isLoading()) {
                            showEmptyState(fragment);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // A failed requests load redraws with the rows already kept and shows no
                        // Retry.
                        updateEmptyState(fragment);
                    }
                });
        refreshSuggestions(fragment);
    }

    /** Shows the requests and suggestions kept now; the status line goes while there are rows. */
    public static void updateEmptyState(FriendsCenterFragment fragment) {
        // friendsItems is rebuilt in full, requests first and then suggestions, so the presenter's
        // order follows these two lists.
        FriendsCenterPresenter presenter = fragment.adapter;
        presenter.friendsItems.clear();
        presenter.friendsItems.addAll(fragment.requests);
        presenter.friendsItems.addAll(fragment.suggestions);
        presenter.notifyDataSetChanged();
        // This only hides the status line; showEmptyState and showStatus are what show it.
        // statusView is null until onCreateView runs.
        if (fragment.statusView != null && !fragment.friendStatusMap.isEmpty()) {
            fragment.statusView.setVisibility(View.GONE);
            fragment.statusButton.setVisibility(View.GONE);
        }
    }

    public static void showEmptyState(FriendsCenterFragment fragment) {
        fragment.showStatus(R.string.friends_center_empty, R.string.friends_center_refresh,
                new FriendsCenterRefreshClickListener(fragment));
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        injectorContext = ServiceLocator.get(getContext());
        experimentConfig = MobileConfigProvider.getStore(injectorContext);
        state = new RequestExecutor(injectorContext);
        queryCache = state;
        Fragment parent = getParentFragment();
        // Null when the tab isn't inside FriendsCenterHomeFragment; badge fetches are then
        // skipped.
        tabsHolder = parent instanceof FriendsCenterHomeFragment ? (FriendsCenterHomeFragment) parent : null;
        Bundle arguments = getArguments();
        // Set when the fragment was opened for one request; onCreateView then puts the sender's
        // name above the list.
        attachment = arguments == null ? null : (FriendRequestAttachment) arguments.getParcelable("attachment");
        adapter = new FriendsCenterPresenter(injectorContext, queryCache);
        adapter.fragment = this;
        adapter.homeFragment = tabsHolder;
        adapter.removalHandler = new RemovalHandler(this);
        // Registered on the shared FriendshipMutator instance; onDestroy removes it, otherwise the
        // presenter stays registered after the fragment is gone.
        FriendshipMutator.getInstance(injectorContext).addStatusListener(adapter.statusListener);
        friendRequestFetcher = new FriendRequestFetcher(injectorContext);
        requestSeenLogger = new FriendsCenterAnalytics(injectorContext);
        sessionId = requestSeenLogger.sessionId;
        // Starts from scroll state 0, which onReselected applies to go back to the top.
        scrollStateRestorer = new ScrollStateRestorer(adapter, new ScrollState(0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (attachment != null) {
            TextView header = new TextView(inflater.getContext());
            header.setText(attachment.senderName);
            layout.addView(header);
        }
        statusView = new TextView(inflater.getContext());
        statusView.setVisibility(View.GONE);
        layout.addView(statusView);
        statusButton = new Button(inflater.getContext());
        statusButton.setVisibility(View.GONE);
        layout.addView(statusButton);
        listView = new ListView(inflater.getContext());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView list, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView list, int firstVisible, int visibleCount, int totalCount) {
                View first = list.getChildAt(0);
                // A ListView's children are only its visible rows, so child 0 is the first visible
                // one.
                scrollOffset = first == null ? 0 : first.getTop();
                scrollExtent = first == null ? 0 : -firstVisible * first.getHeight();
            }
        });
        // Height 0 with weight 1 lets the list fill the space the header and status views leave.
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        refreshAll(this);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // requests stays empty until a requests fetch returns rows, so the status sync only runs
        // once there are requests to check.
        if (!requests.isEmpty()) {
            new FriendsCenterLoadTask(this).call();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FriendshipMutator.getInstance(injectorContext).removeStatusListener(adapter.statusListener);
    }

    /** Rows seen while the tab was hidden are logged once it shows. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The pending lists are copied and cleared before the observer runs, so the loop walks
            // a snapshot even if onItemAdded adds to them again.
            List<FriendModel> waiting = new ArrayList<>(pendingRequests);
            waiting.addAll(pendingSuggestions);
            pendingRequests.clear();
            pendingSuggestions.clear();
            for (FriendModel row : waiting) {
                observer.onItemAdded(row);
            }
        }
    }

    /** At the top already: loads everything again (once at a time); else goes back to the top. */
    @Override
    public void onReselected() {
        // Before onCreateView there is no list to scroll or refresh.
        if (listView == null) {
            return;
        }
        // At the top means the first row is visible and its top sits at 0.
        if (listView.getFirstVisiblePosition() == 0 && scrollOffset == 0) {
            if (!isRefreshing) {
                isRefreshing = true;
                new FriendsRefreshListener(this).onRetry();
            }
        } else {
            scrollStateRestorer.applyScrollState();
        }
    }

    private int imageSize() {
        return A0n().getDimensionPixelSize(2132082756);
    }

    private void addRows(ImmutableList rows, List<Object> into) {
        for (Object row : rows) {
            // Keeps only FriendSuggestionModel rows. Of those it keeps only RequestModel rows for
            // requests and only the others for suggestions; for example, a RequestModel in the
            // suggestions result is dropped. A repeated id replaces the map's earlier entry.
            if (row instanceof FriendSuggestionModel && (into == requests) == (row instanceof RequestModel)) {
                into.add(row);
                friendStatusMap.put(((FriendModel) row).getId(), (FriendStatusHolder) row);
            }
        }
    }

    private void showStatus(int textRes, int buttonRes, View.OnClickListener onClick) {
        // There is nothing to show before onCreateView has made the status views.
        if (statusView == null) {
            return;
        }
        statusView.setText(textRes);
        statusView.setVisibility(View.VISIBLE);
        statusButton.setText(buttonRes);
        statusButton.setOnClickListener(onClick);
        statusButton.setVisibility(View.VISIBLE);
    }
}
