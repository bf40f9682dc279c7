package app.livingroom;

/** The session of one page creation flow, keyed by the uuid its draft is stored under. */
public final class DraftSubscription {
    public final Object key;

    public DraftSubscription(Object key) {
        this.key = key;
    }
}
