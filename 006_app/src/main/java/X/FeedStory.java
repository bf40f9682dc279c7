/*
 * Fragment that shows a loading view, sends GamesDestinationFeedQuery with the init_tab argument,
 * and fills a vertical list with one text row per returned story. onCreateView builds the views
 * and starts load. On success, load's callback adds the rows and marks the view loaded; on failure
 * it shows an error whose retry runs load again. The story passed to newInstance is kept in a
 * field, not in the arguments.
 */
package X;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.LoadingIndicatorView;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The games destination's feed, opened on its initial tab, with the story it was opened for: it
 * asks the server for the tab's stories and shows a row with each one's text, or says that they
 * could not be loaded (a tap tries again).
 */
public final class FeedStory extends Fragment {
    private static final String QUERY = "GamesDestinationFeedQuery";
    /**
     * Tree fields are looked up by the hash codes of their names.
     */
    private static final int STORIES_KEY = "stories".hashCode();
    private static final int TEXT_KEY = "text".hashCode();

    /**
     * Only newInstance sets this, so a fragment the system recreates from its arguments starts
     * with it null.
     */
    public GraphQLStory story;
    private LoadingIndicatorView loadingView;
    private LinearLayout rows;

    public static FeedStory newInstance(String initTab, String entryPoint, GraphQLStory story) {
        FeedStory feedStory = new FeedStory();
        Bundle args = new Bundle();
        args.putString("init_tab", initTab);
        args.putString("entry_point", entryPoint);
        feedStory.setArguments(args);
        feedStory.story = story;
        return feedStory;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.loadingView = new LoadingIndicatorView(inflater.getContext());
        this.rows = new LinearLayout(inflater.getContext());
        this.rows.setOrientation(LinearLayout.VERTICAL);
        this.loadingView.addView(this.rows);
        // This runs on every view creation, so a recreated view fetches again into its new, empty
        // row list.
        load();
        return this.loadingView;
    }

    private void load() {
        this.loadingView.startLoading();
        GraphQLRequest request = new GraphQLRequest(QUERY);
        // With no arguments, the query is sent with null params.
        request.queryParams = getArguments() == null ? null : getArguments().getString("init_tab");
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(getContext())).execute(request), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // A GraphQLResult is unwrapped to its state tree; any other result is read as the
                // tree itself.
                Object model = result instanceof GraphQLResult ? ((GraphQLResult) result).mState : result;
                for (Object feedStory : TreeJNI.getTreeList(model, STORIES_KEY)) {
                    TextView row = new TextView(rows.getContext());
                    row.setText(TreeJNI.getStringValue(feedStory, TEXT_KEY));
                    rows.addView(row);
                }
                loadingView.showLoadedState();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // getString needs an attached fragment, so a failure after detach is dropped. The
                // retry calls load again and appends to the same rows, which a failure leaves
                // unchanged.
                if (isAdded()) {
                    loadingView.showError(getString(R.string.games_feed_load_failed), () -> load());
                }
            }
        }, MoreExecutors.directExecutor());
    }
}
