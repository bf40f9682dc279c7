/*
 * Holds one onPhotoData call with its byte array, so the delivery can be posted to the main
 * thread.
 */
package app.livingroom;

public final class ByteDataRunnable implements Runnable {
    public final ByteDataListener listener;
    public final byte[] data;

    public ByteDataRunnable(ByteDataListener listener, byte[] data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public final void run() {
        this.listener.onPhotoData(this.data);
    }
}
