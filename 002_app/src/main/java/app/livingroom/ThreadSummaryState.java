package app.livingroom;

/**
 * Where a thread stands in the inbox: its folder, the sequence id of its last change, its flags and
 * whether its messages disappear.
 */
public final class ThreadSummaryState {
    public final int folderId;
    public final long sequenceId;
    public final int flags;
    public final boolean isEphemeral;

    public ThreadSummaryState(int folderId, long sequenceId, int flags, boolean isEphemeral) {
        this.folderId = folderId;
        this.sequenceId = sequenceId;
        this.flags = flags;
        this.isEphemeral = isEphemeral;
    }
}
