/*
 * bindView builds a list view with a progress footer, a location warning and an empty-nearby text
 * and adds them to the root. The class keeps the CheckinPlaces of the latest results and mirrors
 * their names into an ArrayAdapter on refresh; clicks and long clicks map list positions to place
 * indexes by subtracting the header count. Setters that touch views check for null so they work
 * before bindView, and the warning flag is applied once bindView runs. The footer and empty text
 * depend on the places, the search query and the location controller's showEmptyState flag.
 */
package app.livingroom;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.inject.AssistedProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The place picker's list of places as a plain list view: a row per place with its name, and a
 * footer row while a search runs. Above it, the location warning and the text for a nearby search
 * that found nothing.
 */
public class PlacePickerResultsViewImpl implements PlacePickerResultsView {
    public Locale locale;
    public CrowdsourcingLogger logger;
    public SelectAtTagRowSection singleItemSection;
    public AssistedProvider atTagProvider;
    public PickerRowHolder rowHolder;
    public GatekeeperStore gatekeeperStore;
    public PickerDividerHolder dividerHolder;
    public PickerIndexedRowHolder indexRowHolder;
    public PickerHeaderHolder headerHolder;
    public PickerFooterHolder footerHolder;
    public AnalyticsTagger analyticsTagger;

    public ListView listView;
    public View footerView;
    public TextView locationWarningView;
    public TextView emptyView;
    /**
     * Holds only place names, in the same order as places, so adapter index i matches places index
     * i after each refresh.
     */
    public ArrayAdapter<String> adapter;
    /**
     * Never null: setResults swaps a null argument for an empty CheckinResults.
     */
    public CheckinResults results = new CheckinResults();
    /**
     * Only the CheckinPlace entries of results.places, in order; every lookup and count uses this
     * list.
     */
    public List<CheckinPlace> places = new ArrayList<>();
    public String searchQuery = "";
    public Integer searchMode;
    public Location location;
    public LocationNiemController locationController;
    /**
     * Kept so a warning shown before bindView appears once the view is built.
     */
    public boolean locationWarningVisible;
    public boolean clearVisible;
    public boolean hideDistance;
    public boolean showAddress;
    public PlacePickerEventListener eventListener;
    public PlacePickerEventListener longClickListener;
    public ResultsChangeListener resultsChangeListener;
    public PlaceScrollListener scrollListener;
    public ResultsTouchListener touchListener;

    public void setHideDistance(boolean hideDistance) {
        this.hideDistance = hideDistance;
    }

    public void setShowAddress(boolean showAddress) {
        this.showAddress = showAddress;
    }

    @Override
    public void bindView(View root) {
        listView = new ListView(root.getContext());
        adapter = new ArrayAdapter<>(root.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        footerView = new android.widget.ProgressBar(root.getContext());
        // Added before setAdapter, which older Android versions require for footers; the false
        // flag makes it unselectable.
        listView.addFooterView(footerView, null, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // List positions include header rows, so subtracting getHeaderCount gives the places
            // index: with one header, position 3 maps to index 2. The footer or a header maps out
            // of range, getPlace answers null and no click is sent.
            CheckinPlace place = getPlace(position - getHeaderCount());
            if (place != null && eventListener != null) {
                eventListener.onPlaceClicked(place, position);
            }
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            // Unlike the click, a null place still reaches the long-click listener, whose answer
            // decides whether the press counts as handled.
            CheckinPlace place = getPlace(position - getHeaderCount());
            return longClickListener != null && longClickListener.onPlaceLongClicked(view, place, position);
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any move out of idle, a drag or a fling, counts as a scroll; returning to idle
                // does not.
                if (scrollState != SCROLL_STATE_IDLE && scrollListener != null) {
                    scrollListener.onScrolled();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // Returning false when no listener is set leaves the list's own touch handling, and so its
        // scrolling and clicks, in place.
        listView.setOnTouchListener((view, event) -> touchListener != null && touchListener.onTouch(view, event));
        locationWarningView = new TextView(root.getContext());
        locationWarningView.setText(R.string.place_picker_location_warning);
        // Applies a warning that was shown before bindView.
        locationWarningView.setVisibility(locationWarningVisible ? View.VISIBLE : View.GONE);
        emptyView = new TextView(root.getContext());
        emptyView.setText(R.string.place_picker_no_places_nearby);
        // Hidden until setFooterVisible decides the nearby list is empty.
        emptyView.setVisibility(View.GONE);
        // One list serves every picker the app opens; each starts with nothing typed.
        searchQuery = "";
        // Views are only attached to a ViewGroup root; with any other root they are built but not
        // shown, though places are still held and counted.
        if (root instanceof ViewGroup) {
            ((ViewGroup) root).addView(locationWarningView);
            ((ViewGroup) root).addView(emptyView);
            ((ViewGroup) root).addView(listView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Fills the new adapter from places already set, so results given before binding show up.
        refresh();
    }

    @Override
    public void setResults(CheckinResults results) {
        // A null argument becomes empty results, so getResults never answers null.
        this.results = results != null ? results : new CheckinResults();
        // Rebuilt as a new list each time; results with three entries, one of them not a
        // CheckinPlace, leave two places.
        this.places = new ArrayList<>();
        for (Object place : this.results.places) {
            if (place instanceof CheckinPlace) {
                this.places.add((CheckinPlace) place);
            }
        }
        // Refreshing before notifying lets the listener see the adapter already holding the new
        // names.
        refresh();
        if (resultsChangeListener != null) {
            resultsChangeListener.onResultsChanged();
        }
    }

    @Override
    public void refresh() {
        // Before bindView there is no adapter; the places stay stored and bindView's own refresh
        // shows them.
        if (adapter == null) {
            return;
        }
        // Cleared and refilled in full, so no name from earlier results survives.
        adapter.clear();
        for (CheckinPlace place : places) {
            adapter.add(place.getName());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public CheckinResults getResults() {
        return results;
    }

    @Override
    public int getPlaceCount() {
        return places.size();
    }

    @Override
    public CheckinPlace getPlace(int index) {
        // Out-of-range indexes, including negative ones from header rows, answer null instead of
        // throwing.
        return index >= 0 && index < places.size() ? places.get(index) : null;
    }

    @Override
    public int getItemCount() {
        // Counts headers and places but not the footer.
        return getHeaderCount() + places.size();
    }

    @Override
    public int getHeaderCount() {
        // Zero before bindView; the list built there adds no headers of its own.
        return listView != null ? listView.getHeaderViewsCount() : 0;
    }

    @Override
    public int getFirstVisiblePosition() {
        return listView != null ? listView.getFirstVisiblePosition() : 0;
    }

    @Override
    public int getLastVisiblePosition() {
        // Minus one before binding, so first 0 and last -1 read as an empty visible range.
        return listView != null ? listView.getLastVisiblePosition() : -1;
    }

    @Override
    public void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    @Override
    public void setSearchMode(Integer searchMode) {
        this.searchMode = searchMode;
    }

    @Override
    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public void setLocationController(LocationNiemController controller) {
        this.locationController = controller;
    }

    @Override
    public void showLocationWarning() {
        // Set even before binding so bindView can show the warning later.
        locationWarningVisible = true;
        if (locationWarningView != null) {
            locationWarningView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLocationWarning() {
        locationWarningVisible = false;
        if (locationWarningView != null) {
            locationWarningView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setClearVisible(boolean visible, boolean animate) {
        this.clearVisible = visible;
    }

    @Override
    public void setFooterVisible(boolean visible) {
        // Before bindView there is neither footer nor empty text, so the call does nothing and
        // nothing is kept for later.
        if (footerView != null) {
            // Trace: footer hidden, a controller whose showEmptyState is true and no query shows
            // the nearby-empty text; if any one of these fails it is hidden.
            footerView.setVisibility(visible ? View.VISIBLE : View.GONE);
            // The picker hides the footer once a search is done, after it says whether the list is
            // empty; a typed query has the picker's own empty text.
            emptyView.setVisibility(!visible && locationController != null && locationController.showEmptyState
                    && StringUtil.isNullOrEmpty(searchQuery) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateFooter() {
        // The footer shows only for a typed query with no places yet: query "caf" with zero places
        // shows it, while places arriving or the query clearing hides it, and hiding re-runs the
        // empty-text check.
        setFooterVisible(places.isEmpty() && !StringUtil.isNullOrEmpty(searchQuery));
    }

    /** The add-your-home row shows when nothing was typed and the list has places. */
    @Override
    public boolean shouldShowHomeCreation() {
        return StringUtil.isNullOrEmpty(searchQuery) && !places.isEmpty();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Ignored before bindView; the padding is not kept for later.
        if (listView != null) {
            listView.setPadding(left, top, right, bottom);
        }
    }

    @Override
    public void setEventListener(PlacePickerEventListener listener) {
        this.eventListener = listener;
    }

    @Override
    public void setLongClickListener(PlacePickerEventListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public void setResultsChangeListener(ResultsChangeListener listener) {
        this.resultsChangeListener = listener;
    }

    @Override
    public void setScrollListener(PlaceScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public void setTouchListener(ResultsTouchListener listener) {
        this.touchListener = listener;
    }

    public PlacePickerResultsViewImpl() {
    }

    /**
     * Only stores the collaborators; the views are still made in bindView.
     */
    public PlacePickerResultsViewImpl(Locale locale, CrowdsourcingLogger logger, SelectAtTagRowSection singleItemSection, AssistedProvider atTagProvider, PickerRowHolder rowHolder, GatekeeperStore gatekeeperStore, PickerDividerHolder dividerHolder, PickerIndexedRowHolder indexRowHolder, PickerHeaderHolder headerHolder, PickerFooterHolder footerHolder, AnalyticsTagger analyticsTagger) {
        this.locale = locale;
        this.logger = logger;
        this.singleItemSection = singleItemSection;
        this.atTagProvider = atTagProvider;
        this.rowHolder = rowHolder;
        this.gatekeeperStore = gatekeeperStore;
        this.dividerHolder = dividerHolder;
        this.indexRowHolder = indexRowHolder;
        this.headerHolder = headerHolder;
        this.footerHolder = footerHolder;
        this.analyticsTagger = analyticsTagger;
    }
}
