package app.livingroom;

/** What a document's media prefetch started: the last image fetch and the last video model. */
public final class PrefetchOutput {
    public DataSource2 photo;
    public Object video;
}
