package app.livingroom;

/**
 * The query a BucketIdFetchArgs holds; no file here shows its members.
 */
public final class BucketIdQuery {
}
