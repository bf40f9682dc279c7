package app.livingroom;

/** Where a photo is fetched from, logged with the fetch. */
public enum PhotoFetchSource {
    ALBUM
}
