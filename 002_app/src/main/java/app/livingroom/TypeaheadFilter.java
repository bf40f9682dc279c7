package app.livingroom;

/** Filters a typeahead's rows by the text typed so far. */
public abstract class TypeaheadFilter {
    /** Filters by query; the listener, when given, hears the count once the rows are published. */
    public abstract void filter(CharSequence query, TypeaheadListener listener);

    public final void setQuery(CharSequence query) {
        filter(query, null);
    }
}
