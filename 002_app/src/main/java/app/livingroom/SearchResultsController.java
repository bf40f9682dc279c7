package app.livingroom;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/** Shows a search's rows, or in their place the text of a state such as "no results". */
public final class SearchResultsController {
    public final SearchResultsAdapter adapter;
    private final ListView listView;
    private final TextView stateView;

    public SearchResultsController(ListView listView, TextView stateView, SearchResultsAdapter adapter) {
        this.listView = listView;
        this.stateView = stateView;
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    public final void showResults() {
        listView.setVisibility(View.VISIBLE);
        stateView.setVisibility(View.GONE);
    }

    /** The message, when given, replaces the state's own text ("no results" for EMPTY). */
    public final void showState(ResultsViewState state, String message) {
        listView.setVisibility(View.GONE);
        stateView.setVisibility(View.VISIBLE);
        if (message != null) {
            stateView.setText(message);
        } else {
            stateView.setText(R.string.search_no_results);
        }
    }
}
