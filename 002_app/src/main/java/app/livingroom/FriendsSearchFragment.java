package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The friends center's people search. Typing waits 300 ms after the last key before it searches;
 * the clear button shows while there is text and empties the box. Back on screen, the statuses of
 * the people found are fetched again so that the rows follow changes made elsewhere.
 */
public final class FriendsSearchFragment extends FriendsListFragment {
    public static final String SEARCH_QUERY = "FC_SEARCH_QUERY";
    public EditText queryView;
    public View clearButton;
    public long lastTypedTime;
    public final Map<Long, FriendModel> friendsById = new HashMap<>();
    /** The number of rows the last search asked for. */
    private int requestedCount;
    public final ListImageLoader imageLoader = new ListImageLoader();
    private RequestExecutor requestExecutor;

    /** Searches for the text in the box, replacing the rows shown. */
    public static void runSearch(FriendsSearchFragment fragment) {
        fetchRows(fragment, 30);
    }

    /**
     * Asks for the rows found so far and one page more, unless a fetch is running or the last
     * answer held fewer rows than asked for.
     */
    public static void loadNextPage(FriendsSearchFragment fragment) {
        if (fragment.requestExecutor.isLoading() || fragment.items.size() < fragment.requestedCount) {
            return;
        }
        fetchRows(fragment, fragment.items.size() + 30);
    }

    private static void fetchRows(final FriendsSearchFragment fragment, int count) {
        final String query = fragment.queryView.getText().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        fragment.requestedCount = count;
        fragment.requestExecutor.reset();
        fragment.requestExecutor.fetch(SEARCH_QUERY, count, FetchSource.DEFAULT, CachePolicy4.NETWORK_ONLY,
                fragment.getResources().getDimensionPixelSize(2132082756), query, new ResultCallback6() {
                    @Override
                    public void onResult(Object rows) {
                        if (query.equals(fragment.queryView.getText().toString().trim())) {
                            fragment.showResults((ImmutableList) rows);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        fragment.showLoadError();
                    }
                });
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        requestExecutor = new RequestExecutor(injectorContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = (LinearLayout) super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout searchBar = new LinearLayout(inflater.getContext());
        queryView = new EditText(inflater.getContext());
        queryView.setHint(R.string.friends_center_search_hint);
        queryView.addTextChangedListener(new SearchTextWatcher(this));
        searchBar.addView(queryView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button clear = new Button(inflater.getContext());
        clear.setText(R.string.friends_center_clear_search);
        clear.setVisibility(View.INVISIBLE);
        clear.setOnClickListener(view -> queryView.setText(""));
        clearButton = clear;
        searchBar.addView(clear);
        layout.addView(searchBar, 0);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (friendsById.isEmpty()) {
            return;
        }
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("profile_ids", ImmutableList.copyOf(friendsById.keySet()));
        Futures.addCallback(GraphServiceClient.getInstance(injectorContext).query(GraphQLRequest.create(input)),
                new SearchResultSyncCallback(new SearchFragmentRef(this)), MainThreadExecutor2.getInstance(injectorContext));
    }

    private void showResults(List rows) {
        items.clear();
        friendsById.clear();
        for (Object row : rows) {
            if (row instanceof FriendModel) {
                friendsById.put(((FriendModel) row).getId(), (FriendModel) row);
            }
        }
        appendItems(rows);
    }
}
