package app.livingroom;

/**
 * The query an ExistingResultFetchArgs holds; no file here shows its members.
 */
public final class BucketQuery {
}
