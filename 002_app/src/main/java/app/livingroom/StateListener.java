package app.livingroom;

/** Told when a typeahead session's fetch state changes (idle, loading and so on). */
public interface StateListener {
    void onStateChanged(Integer newState);
}
