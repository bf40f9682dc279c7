package app.livingroom;

/** Hears what a place search brought back. */
public interface SearchResultsListener {
    void onResultsLoaded(CheckinResults results);

    void onDataUpdated();

    void onDataRefreshed();
}
