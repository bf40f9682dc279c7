/*
 * Describes the results list the picker drives: it is bound to a root view, fed results, search
 * text, mode and location, told to show or hide the location warning, clear button and footer, and
 * given listeners for clicks, long clicks, result changes, scrolls and touches. The picker reads
 * back the results, place and row counts, visible positions and whether to offer home creation.
 */
package app.livingroom;

import android.location.Location;
import android.view.View;

/** The place picker's list of places: what it shows and who hears its taps, scrolls and changes. */
public interface PlacePickerResultsView {
    void bindView(View root);

    void setResults(CheckinResults results);

    /** Redraws the rows from the results held. */
    void refresh();

    CheckinResults getResults();

    int getPlaceCount();

    CheckinPlace getPlace(int index);

    int getItemCount();

    int getHeaderCount();

    int getFirstVisiblePosition();

    int getLastVisiblePosition();

    void setSearchQuery(String query);

    void setSearchMode(Integer searchMode);

    void setLocation(Location location);

    void setLocationController(LocationNiemController controller);

    void showLocationWarning();

    void hideLocationWarning();

    void setClearVisible(boolean visible, boolean animate);

    void setFooterVisible(boolean visible);

    void updateFooter();

    boolean shouldShowHomeCreation();

    void setPadding(int left, int top, int right, int bottom);

    void setEventListener(PlacePickerEventListener listener);

    void setLongClickListener(PlacePickerEventListener listener);

    void setResultsChangeListener(ResultsChangeListener listener);

    void setScrollListener(PlaceScrollListener listener);

    void setTouchListener(ResultsTouchListener listener);
}
