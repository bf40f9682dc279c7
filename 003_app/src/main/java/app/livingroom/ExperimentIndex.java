package app.livingroom;

/** The index of the experiments the app knows, read from its index file. */
public abstract class ExperimentIndex {
    public final byte[] indexBytes;

    protected ExperimentIndex(byte[] indexBytes) {
        this.indexBytes = indexBytes;
    }

    /** The size of the index in bytes; 0 when no index file was there. */
    public final int getSize() {
        return this.indexBytes.length;
    }
}
