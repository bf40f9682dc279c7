/*
 * Builds the picker's screen in code: a full-size list, with a centered state text stacked over it
 * that stays hidden until a state is shown. The adapter and both views go into a
 * SearchResultsController, which switches between showing rows and showing the state text. Once
 * the view exists, a SuggestionsLoader starts with a SuggestionsListener bound to this fragment.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A people and threads picker: it lists the suggested threads and users (or says there are none),
 * and a tap on a user or thread picks it or drops it; a tap on another entry runs its action.
 */
public final class SearchFragment extends Fragment {
    /**
     * Takes each tapped user or thread row through toggle.
     */
    public final SearchRowFactory rowFactory = new SearchRowFactory();
    public SearchResultsController resultsController;
    private SuggestionsLoader suggestionsLoader;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        final ListView listView = new ListView(context);
        root.addView(listView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(View.GONE);
        root.addView(stateView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final SearchResultsAdapter adapter = new SearchResultsAdapter();
        this.resultsController = new SearchResultsController(listView, stateView, adapter);
        // Tapped items are handled by type: a SearchRow is toggled and the rows redrawn so its
        // selection shows, a SuggestedEntryRow runs its clickAction if it has one, and any other
        // item does nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = adapter.getItem(position);
                if (item instanceof SearchRow) {
                    rowFactory.toggle((SearchRow) item);
                    adapter.notifyDataSetChanged();
                } else if (item instanceof SuggestedEntryRow && ((SuggestedEntryRow) item).clickAction != null) {
                    ((SuggestedEntryRow) item).clickAction.run();
                }
            }
        });
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here, after onCreateView has set resultsController, so the listener has a
        // controller to fill.
        this.suggestionsLoader = new SuggestionsLoader(ServiceLocator.get(getContext()), new SuggestionsListener(this));
        this.suggestionsLoader.load();
    }
}
