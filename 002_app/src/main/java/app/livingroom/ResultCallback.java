package app.livingroom;

/**
 * Returns a plain Object, so callers decide how to cast it.
 */
public interface ResultCallback {
   Object onResult(FetchRequest request, FetchOptions options, PlaceholderRecord record);
}
