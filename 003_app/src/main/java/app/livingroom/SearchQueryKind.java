/*
 * The two query kinds; each ordinal indexes the TTI logger's query-state array.
 */
package app.livingroom;

public enum SearchQueryKind
{
    MAIN_QUERY,
    SCROLL_QUERY;
}
