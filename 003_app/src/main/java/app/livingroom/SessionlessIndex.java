package app.livingroom;

/** The index of the sessionless experiments. */
public final class SessionlessIndex extends ExperimentIndex {
    public SessionlessIndex(byte[] indexBytes) {
        super(indexBytes);
    }
}
