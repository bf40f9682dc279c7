package app.livingroom;

/**
 * The thread a thread screen's actions act on. muted says whether the thread is muted now;
 * muteFlag is the notifications state its toggle sets. Either is null until known.
 */
public final class ThreadViewModel {
    public final long threadId;
    public final String threadKey;
    public final Boolean muted;
    public final Boolean muteFlag;

    public ThreadViewModel(long threadId, String threadKey, Boolean muted, Boolean muteFlag) {
        this.threadId = threadId;
        this.threadKey = threadKey;
        this.muted = muted;
        this.muteFlag = muteFlag;
    }
}
