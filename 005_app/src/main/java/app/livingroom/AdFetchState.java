package app.livingroom;

/** Where the fetch of a video's ad break stands; listeners switch on the ordinal. */
public enum AdFetchState {
    NONE,
    FETCHING,
    RETURNED_NO_AD
}
