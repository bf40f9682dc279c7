/*
 * Backs the city picker's list view with an immutable list that callers replace by assigning
 * items. Each row is a recycled or newly inflated TextView showing the city's name.
 */
package app.livingroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The city picker's list: one row per city, showing its name.
 */
public final class CityListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount is zero until a caller assigns a list.
     */
    public ImmutableList items = ImmutableList.of();

    public CityListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(this.context).inflate(R.layout.city_picker_row, parent, false);
        }
        Object city = getItem(position);
        // A GraphQL city model shows its string field 310. Any other item shows String.valueOf, so
        // a null item shows "null".
        row.setText(city instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) city).getString(310) : String.valueOf(city));
        return row;
    }
}
