package app.livingroom;

public final class SessionedIndex {
    public final byte[] indexBytes;

    public SessionedIndex(byte[] indexBytes) {
        this.indexBytes = indexBytes;
    }
}
