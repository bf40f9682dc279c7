/*
 * Fragment that lists an event's hosts with a status line. onFragmentCreate must run first,
 * because it stores the injector snapshot that onCreateView uses to find the GraphQL client.
 * onCreateView inflates the layout, sets up the adapter and starts EventHostsQuery for the
 * "event_id" argument, with the fragment itself as the callback. onSuccess fills the list or shows
 * an empty message; failures and unexpected results show an error message.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Lists the hosts of the event named by the "event_id" argument. The hosts are fetched when the
 * view is made; the fragment takes the result itself.
 */
public class EventHostsFragment extends BaseFragment implements ResultCallback6 {
    public ScopeSnapshot injector;
    public TextView statusView;
    public ArrayAdapter<String> hostsAdapter;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.list_status_fragment, parent, false);
        ((TextView) view.findViewById(R.id.list_status_title)).setText(R.string.event_hosts_title);
        this.statusView = view.findViewById(R.id.list_status_text);
        this.hostsAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.list_status_list)).setAdapter(this.hostsAdapter);
        Bundle args = getArguments();
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, null, "EventHostsQuery");
        // With no arguments the query is sent with a null event_id.
        query.putVariable("event_id", args != null ? args.getString("event_id") : null);
        GraphServiceClient client = (GraphServiceClient) ServiceLocator.getInstance(0, 27315, this.injector);
        // Delivered on the main thread because both callbacks change views.
        FutureCallbacks.addCallback(client.query(GraphQLRequest.create(query)), this, MainThreadExecutor.getInstance());
        return view;
    }

    @Override
    public final void onSuccess(Object result) {
        // Any result that is not a ResultBase wrapping the expected model is handled as a failure,
        // with a null throwable.
        Object value = result instanceof ResultBase ? ((ResultBase) result).value : null;
        if (!(value instanceof GSTModelShape1S0000000)) {
            onFailure(null);
            return;
        }
        // Model fields are looked up by the hash code of the field name.
        ImmutableList hosts = ((GSTModelShape1S0000000) value).A8g("event_hosts".hashCode());
        // Cleared so that a later result replaces the rows instead of appending to them.
        this.hostsAdapter.clear();
        for (Object host : hosts) {
            String name = ((GSTModelShape1S0000000) host).A8i("name".hashCode());
            // Hosts without a name are skipped; for example, three hosts with one unnamed give two
            // rows.
            if (name != null) {
                this.hostsAdapter.add(name);
            }
        }
        // Tested after the skipping, so hosts that all lack names still show the empty message.
        if (this.hostsAdapter.isEmpty()) {
            this.statusView.setText(R.string.event_hosts_empty);
            this.statusView.setVisibility(View.VISIBLE);
        } else {
            this.statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The message stays until a later result arrives; nothing here retries.
        this.statusView.setText(R.string.event_hosts_error);
        this.statusView.setVisibility(View.VISIBLE);
    }
}
