/*
 * Binds a list of location models to rows built in code, each a vertical pair of text views.
 * onCreateViewHolder makes an empty row whose holder adds the two views. onBindViewHolder fills
 * them by reading fields from the model at that position, the address through a nested tree.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.List;

/**
 * The rows of a page's child locations: each location's name with its address below.
 */
public final class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.LocationViewHolder> {
    /**
     * Keys are the hash codes of the field names, computed once at class load and passed to the
     * model lookups.
     */
    private static final int NAME_KEY = "name".hashCode();
    private static final int ADDRESS_KEY = "address".hashCode();
    private static final int FULL_ADDRESS_KEY = "full_address".hashCode();

    public final APAProviderShape0S0000000 rowProvider;
    public final List items;

    public LocationListAdapter(APAProviderShape0S0000000 rowProvider, List items) {
        this.rowProvider = rowProvider;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Full width and content height, so each row spans the list and grows with its two lines.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new LocationViewHolder(row);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        Object location = items.get(position);
        holder.name.setText(GSTModelShape1S0000000.A3O(location, NAME_KEY));
        // Items that are not model instances get a null address tree instead of a
        // ClassCastException.
        GSTModelShape1S0000000 address = location instanceof GSTModelShape1S0000000
                ? ((GSTModelShape1S0000000) location).getTree(ADDRESS_KEY, GSTModelShape1S0000000.class, 0) : null;
        holder.address.setText(GSTModelShape1S0000000.A3O(address, FULL_ADDRESS_KEY));
    }

    public static final class LocationViewHolder extends BaseViewHolder {
        public final TextView name;
        public final TextView address;

        public LocationViewHolder(LinearLayout row) {
            super(row);
            this.name = new TextView(row.getContext());
            this.address = new TextView(row.getContext());
            // The order of these calls puts the name above the address.
            row.addView(this.name);
            row.addView(this.address);
        }
    }
}
