/*
 * Camera event listener that also receives recorded video bytes.
 */
package app.livingroom;

public interface VideoDataListener extends CameraEventListener {
    void onData(byte[] data);
}
