package app.livingroom;

/** Hears the result of a page recommendation's chaining places query. */
public interface ChainingPlacesListener {
    void onChainingPlacesFetched(Object result);

    void onChainingPlacesFetchFailed(Throwable throwable);
}
