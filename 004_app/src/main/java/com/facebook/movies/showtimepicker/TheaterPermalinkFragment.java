/*
 * Shows a theater's showtimes in a list under a title and a status line. onFragmentCreate reads
 * the theater and movie ids and creates the scope; onCreateView builds the views and posts the
 * fetch task, so the adapter and status view exist before openShowtimePicker can run.
 * showShowtimes and showError update the list and status line with whatever result they are given.
 */
package com.facebook.movies.showtimepicker;

import app.livingroom.BaseFragment;
import app.livingroom.ComponentContext2;
import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.MainThreadExecutor;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.ShowtimePickerCallback;
import app.livingroom.ShowtimePickerTask;
import app.livingroom.TheaterPermalinkHolder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/**
 * A theater's page: its name and the showtimes the picker offers there. The showtimes are fetched
 * once the view is up, through a ShowtimePickerTask posted on it.
 */
public class TheaterPermalinkFragment extends BaseFragment {
    public ScopeSnapshot injector;
    public String theaterId;
    public String movieId;
    public TextView statusView;
    public ArrayAdapter<String> showtimesAdapter;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // openShowtimePicker resolves the graph client from this scope snapshot, so it must exist
        // before the view's task runs.
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        Bundle args = getArguments();
        // Without arguments theaterId and movieId stay null and go into the query variables as
        // null.
        if (args != null) {
            this.theaterId = args.getString("theater_id");
            this.movieId = args.getString("movie_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.list_status_fragment, parent, false);
        Bundle args = getArguments();
        // With no name passed, the title falls back to a generic showtimes string.
        String theaterName = args != null ? args.getString("theater_name") : null;
        TextView title = view.findViewById(R.id.list_status_title);
        if (theaterName != null) {
            title.setText(theaterName);
        } else {
            title.setText(R.string.theater_showtimes_title);
        }
        this.statusView = view.findViewById(R.id.list_status_text);
        this.showtimesAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.list_status_list)).setAdapter(this.showtimesAdapter);
        // Posting defers the fetch until after onCreateView returns, so statusView and
        // showtimesAdapter are already set when results come in.
        view.post(new ShowtimePickerTask(new TheaterPermalinkHolder(this), new ComponentContext2(inflater.getContext()), new ShowtimePickerCallback(this)));
        return view;
    }

    /** Fetches the theater's showtimes for the picker; the callback gets the result on the main thread. */
    public static void openShowtimePicker(TheaterPermalinkFragment fragment, ComponentContext2 sectionContext, ShowtimePickerCallback callback) {
        // A fragment that has left its activity has no list to fill.
        if (!fragment.isAdded()) {
            return;
        }
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, null, "TheaterShowtimesQuery");
        query.putVariable("theater_id", fragment.theaterId);
        query.putVariable("movie_id", fragment.movieId);
        // The graph client comes from the fragment's own scope snapshot made in onFragmentCreate.
        GraphServiceClient client = (GraphServiceClient) ServiceLocator.getInstance(0, 27315, fragment.injector);
        // The callback runs on the main thread executor, so it may touch the list and status views
        // directly.
        FutureCallbacks.addCallback(client.query(GraphQLRequest.create(query)), callback, MainThreadExecutor.getInstance());
    }

    /**
     * The adapter is cleared before adding, so a second result replaces the list instead of
     * appending duplicates.
     */
    public final void showShowtimes(List<String> showtimes) {
        this.showtimesAdapter.clear();
        this.showtimesAdapter.addAll(showtimes);
        // An empty list shows the empty message in the status line; any showtimes hide the status
        // line.
        if (showtimes.isEmpty()) {
            this.statusView.setText(R.string.theater_showtimes_empty);
            this.statusView.setVisibility(View.VISIBLE);
        } else {
            this.statusView.setVisibility(View.GONE);
        }
    }

    public final void showError() {
        // statusView is null until onCreateView has run, so an error arriving before then changes
        // nothing on screen.
        if (this.statusView != null) {
            this.statusView.setText(R.string.theater_showtimes_error);
            this.statusView.setVisibility(View.VISIBLE);
        }
    }
}
