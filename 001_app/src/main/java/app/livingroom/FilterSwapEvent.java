package app.livingroom;

/**
 * Asks an inner effects manager to swap to a filter; a null spec swaps the filter out.
 */
public final class FilterSwapEvent {
    public final FilterSpec spec;
    public final FilterOptions options;

    public FilterSwapEvent(FilterSpec spec, FilterOptions options) {
        this.spec = spec;
        this.options = options;
    }
}
