/*
 * Capture listener that receives a finished photo as raw bytes.
 */
package app.livingroom;

public interface ByteDataListener extends CaptureListener2 {
    void onPhotoData(byte[] data);
}
