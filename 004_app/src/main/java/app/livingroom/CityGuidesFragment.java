/*
 * Shows a city's guides in a list. onFragmentCreate makes the injector scope, and onCreateView
 * inflates the list, wires an adapter and sends the CityGuidesQuery with the page id. The answer
 * comes back on the main thread to onSuccess or onFailure, which both write to the adapter and
 * status view set in onCreateView. onSuccess fills the adapter with the guides' titles and shows
 * the empty text when none are added. onFailure shows the error text.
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
 * Lists the guides of the city whose page the "pageID" argument names. They are fetched when the
 * view is made; the fragment takes the result itself.
 */
public class CityGuidesFragment extends BaseFragment implements ResultCallback6 {
    public ScopeSnapshot injector;
    public TextView statusView;
    public ArrayAdapter<String> guidesAdapter;

    @Override
    public void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Made before onCreateView, which needs it to look up the GraphQL client.
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        View view = inflater.inflate(R.layout.list_status_fragment, parent, false);
        ((TextView) view.findViewById(R.id.list_status_title)).setText(R.string.city_guides_title);
        this.statusView = view.findViewById(R.id.list_status_text);
        this.guidesAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.list_status_list)).setAdapter(this.guidesAdapter);
        Bundle args = getArguments();
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, null, "CityGuidesQuery");
        // A fragment without arguments sends a null page_id.
        query.putVariable("page_id", args != null ? args.getString("pageID") : null);
        GraphServiceClient client = (GraphServiceClient) ServiceLocator.getInstance(0, 27315, this.injector);
        // The callbacks run on the main thread, so they may touch the adapter and status view
        // directly.
        FutureCallbacks.addCallback(client.query(GraphQLRequest.create(query)), this, MainThreadExecutor.getInstance());
        return view;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result that is not a ResultBase holding a model is handled as a failure and shows the
        // error text.
        Object value = result instanceof ResultBase ? ((ResultBase) result).value : null;
        if (!(value instanceof GSTModelShape1S0000000)) {
            onFailure(null);
            return;
        }
        ImmutableList guides = ((GSTModelShape1S0000000) value).A8g("city_guides".hashCode());
        // Clearing first makes a repeated result replace the list rather than add to it.
        this.guidesAdapter.clear();
        for (Object guide : guides) {
            String name = ((GSTModelShape1S0000000) guide).A8i("title".hashCode());
            // Untitled guides are skipped, so a result of only untitled guides shows the empty
            // text.
            if (name != null) {
                this.guidesAdapter.add(name);
            }
        }
        if (this.guidesAdapter.isEmpty()) {
            this.statusView.setText(R.string.city_guides_empty);
            this.statusView.setVisibility(View.VISIBLE);
        } else {
            this.statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.statusView.setText(R.string.city_guides_error);
        this.statusView.setVisibility(View.VISIBLE);
    }
}
