package app.livingroom;

import com.facebook.search.results.protocol.filters.FilterValue;

/**
 * Called when a typeahead row is clicked, with the FilterValue bound to that row.
 */
public interface FilterValueListener {
    public void onFilterValueSelected(FilterValue filterValue);
}
