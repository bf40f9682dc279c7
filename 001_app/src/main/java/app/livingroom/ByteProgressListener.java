package app.livingroom;

/** Hears an upload's progress in bytes: bytes sent so far of the total. */
public interface ByteProgressListener {
    void onProgress(long bytesSent, long totalBytes);
}
