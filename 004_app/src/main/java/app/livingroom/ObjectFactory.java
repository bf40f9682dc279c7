/*
 * Supplies a new object on each call; TypeaheadListComponent uses it to hand span creation to
 * SearchHighlighter.
 */
package app.livingroom;

public interface ObjectFactory {
    public Object create();
}
