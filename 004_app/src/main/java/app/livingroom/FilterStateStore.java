package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The option picked for each search filter, by the filter's name, for as long as the app runs. */
public final class FilterStateStore {
    private final Map<String, String> selections = new HashMap<>();

    public synchronized void put(String filterName, String value) {
        if (filterName == null) {
            return;
        }
        if (value == null) {
            this.selections.remove(filterName);
        } else {
            this.selections.put(filterName, value);
        }
    }

    public synchronized String get(String filterName) {
        return filterName == null ? null : this.selections.get(filterName);
    }

    public synchronized void remove(String filterName) {
        put(filterName, null);
    }
}
