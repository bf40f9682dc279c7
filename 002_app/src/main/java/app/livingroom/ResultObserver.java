package app.livingroom;

/** Hears that shown typeahead results changed. */
public interface ResultObserver {
    void onResultsChanged(ResultsEvent resultsEvent);
}
