/*
 * Contract that marks the start and end of a category fetch, and at the start records whether the
 * data was prefetched.
 */
package app.livingroom;

public interface CategoryFetchLogger {
    void endFetch(String categoryId);

    void startFetch(String categoryId, boolean prefetched);
}
