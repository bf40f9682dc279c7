package app.livingroom;

/** Merges a typeahead item with an earlier copy of it from another source. */
public interface DataSourceFactory {
    Object merge(Object item, Object cached, ResultSource source);
}
