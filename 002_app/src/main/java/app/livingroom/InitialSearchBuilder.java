package app.livingroom;

/**
 * Mutable; the query is null until set.
 */
public final class InitialSearchBuilder {

    public String initialSearchQuery;

}
