package app.livingroom;

/**
 * Hears each typeahead fetch's results as they arrive.
 */
public interface ResultListener {
    void onResult(SearchEvent result);
}
