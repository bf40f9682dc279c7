package app.livingroom;

import android.location.Location;
import android.widget.BaseAdapter;

import com.facebook.nearby.v2.model.NearbyPlacesSearchDataModel;

/**
 * Drives the nearby places location picker: the list of current-location and place rows, the
 * user's last known location, and the search state the rows' clicks change.
 */
public final class NearbyPlacesController {
    public final BaseAdapter adapter;
    public final SearchState searchState;
    public Location userLocation;

    /**
     * The search the picker shows: its data model and the mode it was last reloaded with.
     */
    public static final class SearchState {
        public NearbyPlacesSearchDataModel model;
        public Integer searchMode;

        public SearchState(NearbyPlacesSearchDataModel model) {
            this.model = model;
        }
    }

    public NearbyPlacesController(BaseAdapter adapter, NearbyPlacesSearchDataModel model) {
        this.adapter = adapter;
        this.searchState = new SearchState(model);
    }

    /**
     * Takes the changed search and its mode as the current search, and redraws the rows for it.
     */
    public static void reloadSearch(NearbyPlacesController controller, NearbyPlacesSearchDataModel model, Integer searchMode) {
        controller.searchState.model = model;
        controller.searchState.searchMode = searchMode;
        controller.adapter.notifyDataSetChanged();
    }
}
