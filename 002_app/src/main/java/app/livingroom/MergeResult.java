package app.livingroom;

/** What a merge of message lists found: how many new messages replaced shown ones. */
public final class MergeResult {
    public int count;
    /** Whether the lists shared any message. */
    public boolean overlapped;
}
