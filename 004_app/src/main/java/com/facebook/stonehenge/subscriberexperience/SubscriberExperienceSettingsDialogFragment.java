/*
 * Shows a dialog with a title, a status line and a list of setting titles. It queries the graph
 * service for the publisher's settings every time its view is made. The client is resolved through
 * the scope snapshot built in onCreate, so onCreate must run first. The response is delivered on
 * the main thread to SettingsFetchCallback, which holds this dialog through SettingsDialogHolder.
 * showSettings and showError update the adapter and status view created in onCreateView.
 */
package com.facebook.stonehenge.subscriberexperience;

import app.livingroom.FutureCallbacks;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.MainThreadExecutor;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SettingsDialogHolder;
import app.livingroom.SettingsFetchCallback;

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
 * The settings of the user's subscription to the publisher named by the "page_id" argument,
 * fetched when the dialog's view is made.
 */
public class SubscriberExperienceSettingsDialogFragment extends ListenerDialogFragment {
    public ScopeSnapshot scope;
    public TextView statusView;
    public ArrayAdapter<String> settingsAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreateView uses this snapshot to look up the graph service client.
        this.scope = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.list_status_fragment, parent, false);
        ((TextView) view.findViewById(R.id.list_status_title)).setText(R.string.subscriber_settings_title);
        this.statusView = view.findViewById(R.id.list_status_text);
        this.settingsAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.list_status_list)).setAdapter(this.settingsAdapter);
        Bundle args = getArguments();
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, null, "SubscriberExperienceSettingsQuery");
        // If there are no arguments, or the key is missing, the query is sent with a null page_id.
        query.putVariable("page_id", args != null ? args.getString("page_id") : null);
        GraphServiceClient client = (GraphServiceClient) ServiceLocator.getInstance(0, 27315, this.scope);
        // Running the callback on the main thread executor lets it touch the dialog's views
        // directly.
        FutureCallbacks.addCallback(client.query(GraphQLRequest.create(query)), new SettingsFetchCallback(new SettingsDialogHolder(this)), MainThreadExecutor.getInstance());
        return view;
    }

    public final void showSettings(List<String> titles) {
        this.settingsAdapter.clear();
        this.settingsAdapter.addAll(titles);
        // An empty list shows the empty message. A non-empty list hides the status line, which
        // also clears any error shown before.
        if (titles.isEmpty()) {
            this.statusView.setText(R.string.subscriber_settings_empty);
            this.statusView.setVisibility(View.VISIBLE);
        } else {
            this.statusView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps any settings already listed and only shows the error text.
     */
    public final void showError() {
        this.statusView.setText(R.string.subscriber_settings_error);
        this.statusView.setVisibility(View.VISIBLE);
    }
}
