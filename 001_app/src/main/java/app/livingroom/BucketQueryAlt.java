package app.livingroom;

/**
 * The query an ExistingResultFetchArgsAlt holds; no file here shows its members.
 */
public final class BucketQueryAlt {
}
