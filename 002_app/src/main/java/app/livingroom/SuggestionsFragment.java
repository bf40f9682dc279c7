/*
 * Shows suggested people in the friends center. onFragmentCreate reads the optional prominent id
 * and source from the arguments and makes the request executor, which onCreateView then uses to
 * start the suggestions fetch, so creation must come first. Each result is reordered so the
 * prominent person leads, then appended to the list; a failed fetch shows the load error instead.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

/**
 * The friends center's people-you-may-know tab. The person named by "prominent_id" (from a link
 * that opened the friends center) goes first once the suggestions are in.
 */
public final class SuggestionsFragment extends FriendsListFragment {
    public static final String SUGGESTIONS_QUERY = "FC_SUGGESTIONS_QUERY";
    public String prominentId;
    public String source;
    private RequestExecutor requestExecutor;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without an arguments bundle both fields stay null, and a null prominentId leaves the
        // order of the rows untouched.
        prominentId = arguments == null ? null : arguments.getString("prominent_id");
        source = arguments == null ? null : arguments.getString("friend_center_source");
        requestExecutor = new RequestExecutor(injectorContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fetch starts each time the view is created and passes along the source read from the
        // arguments; its rows reach onResult as an ImmutableList.
        requestExecutor.fetch(SUGGESTIONS_QUERY, 30, FetchSource.DEFAULT, CachePolicy4.FULLY_CACHED,
                getResources().getDimensionPixelSize(2132082756), source, new ResultCallback6() {
                    @Override
                    public void onResult(Object rows) {
                        appendItems(prominentFirst((ImmutableList) rows));
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        showLoadError();
                    }
                });
        return view;
    }

    /**
     * Stable partition: rows that are FriendItem and whose id, as a string, equals prominentId
     * move to the front in their order, and all others follow in theirs. For ids A, B, C with
     * prominentId "B" the result is B, A, C. Rows that are not FriendItem always stay with the
     * rest.
     */
    private ImmutableList prominentFirst(ImmutableList rows) {
        if (prominentId == null) {
            return rows;
        }
        ImmutableList.Builder first = ImmutableList.builder();
        ImmutableList.Builder rest = ImmutableList.builder();
        for (Object row : rows) {
            boolean prominent = row instanceof FriendItem && prominentId.equals(String.valueOf(((FriendItem) row).getId()));
            (prominent ? first : rest).add(row);
        }
        return first.addAll(rest.build()).build();
    }
}
