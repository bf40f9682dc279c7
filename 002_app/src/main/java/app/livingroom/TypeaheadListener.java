package app.livingroom;

/** Told by a typeahead filter when a query has been filtered and published. */
public interface TypeaheadListener {
    void onCountChanged(int count);

    void onVisibilityStateChanged(Integer state);
}
