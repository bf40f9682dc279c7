/*
 * Builds a list screen with a title, a visible back button, a status line and a list, and starts a
 * GraphQL fetch of the home data as soon as the view is made. The fetch goes through a graph
 * service client looked up with the injector set in onFragmentCreate, so that method must run
 * before onCreateView. The response is delivered on the main thread to SocalHomeCallback, which
 * holds this fragment through SocalFragmentHolder. showItems and showError update the adapter and
 * status view that onCreateView created, so they need the view to exist.
 */
package com.facebook.socal;

import app.livingroom.BaseFragment;
import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.MainThreadExecutor;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.BackPressClickListener5;
import app.livingroom.SocalFragmentHolder;
import app.livingroom.SocalHomeCallback;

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
 * The local home screen: the places and events near the user, under a bar whose back button
 * leaves the screen.
 */
public class SocalMainFragment extends BaseFragment {
    public ScopeSnapshot injector;
    public TextView statusView;
    public ArrayAdapter<String> itemsAdapter;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // fetchHome resolves its client against this snapshot, so it must be set before any view
        // is created.
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.list_status_fragment, parent, false);
        ((TextView) view.findViewById(R.id.list_status_title)).setText(R.string.socal_main_title);
        View backButton = view.findViewById(R.id.list_status_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new BackPressClickListener5(this));
        this.statusView = view.findViewById(R.id.list_status_text);
        this.itemsAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.list_status_list)).setAdapter(this.itemsAdapter);
        // The fetch starts on every view creation, so a recreated view issues a new query.
        fetchHome();
        return view;
    }

    private void fetchHome() {
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, null, "SocalHomeQuery");
        Bundle args = getArguments();
        // A missing arguments bundle or a missing key sends a null entry_point variable instead of
        // failing.
        query.putVariable("entry_point", args != null ? args.getString("entry_point") : null);
        GraphServiceClient client = (GraphServiceClient) ServiceLocator.getInstance(0, 27315, this.injector);
        // The callback runs on the main thread executor, so it can update views directly.
        FutureCallbacks.addCallback(client.query(GraphQLRequest.create(query)), new SocalHomeCallback(new SocalFragmentHolder(this)), MainThreadExecutor.getInstance());
    }

    public final void showItems(List<String> names) {
        this.itemsAdapter.clear();
        this.itemsAdapter.addAll(names);
        // An empty result shows the empty message in place of the list. Otherwise the status line
        // is hidden, which also clears any earlier empty or error message.
        if (names.isEmpty()) {
            this.statusView.setText(R.string.socal_home_empty);
            this.statusView.setVisibility(View.VISIBLE);
        } else {
            this.statusView.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the list's current items as they are and only shows the error message.
     */
    public final void showError() {
        this.statusView.setText(R.string.socal_home_error);
        this.statusView.setVisibility(View.VISIBLE);
    }
}
