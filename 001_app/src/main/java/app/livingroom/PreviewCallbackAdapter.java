/*
 * Feeds a listener the old camera API's buffered preview frames, using this object itself as the
 * CameraFrame: it carries each frame's bytes and the preview size read from the controller's
 * parameters.
 */
package app.livingroom;

import android.hardware.Camera;

/**
 * Turns each buffered preview frame into a CameraFrame for the listener, then gives the buffer back
 * to the camera for the next frame.
 */
public final class PreviewCallbackAdapter implements Camera.PreviewCallback, CameraFrame {
    public final CameraController2 controller;
    public final FrameListener3 listener;
    private byte[] data;
    private int width;
    private int height;

    public PreviewCallbackAdapter(CameraController2 controller, FrameListener3 listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void onPreviewFrame(byte[] frameData, Camera camera) {
        if (frameData == null) {
            return;
        }
        // With no parameters, width and height keep the previous frame's values, or 0 before any
        // frame.
        CameraParameters2 parameters = this.controller.parametersWrapper;
        if (parameters != null) {
            Camera.Size size = parameters.getPreviewSize();
            this.width = size.width;
            this.height = size.height;
        }
        // The bytes can be read through getData only while onFrame runs; they are cleared before
        // the buffer goes back to the camera, which reuses it.
        this.data = frameData;
        this.listener.onFrame(this);
        this.data = null;
        camera.addCallbackBuffer(frameData);
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final ImagePlane[] getPlanes() {
        return null;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }
}
