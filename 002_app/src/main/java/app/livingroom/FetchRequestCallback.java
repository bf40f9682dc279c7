/*
 * Turns a fetch request, its options and a record into a result.
 */
package app.livingroom;

public interface FetchRequestCallback {
   Object onResult(FetchRequest request, FetchOptions options, PlaceholderRecord record);
}
