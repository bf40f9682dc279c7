package app.livingroom;

/** The index of the sessioned experiments. */
public final class SessionedIndex extends ExperimentIndex {
    public SessionedIndex(byte[] indexBytes) {
        super(indexBytes);
    }
}
