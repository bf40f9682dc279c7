package app.livingroom;

public final class SessionlessIndex {
    public final byte[] indexBytes;

    public SessionlessIndex(byte[] indexBytes) {
        this.indexBytes = indexBytes;
    }
}
