package com.facebook.gltf;

/**
 * Orbits a 3D photo's camera around its model: panning turns it, pinching zooms, scrolling and
 * tilting the device nudge it, and the bounding box limits how far it zooms out.
 */
public final class Photo3DCameraControl {
    private static final float DEGREES_PER_PIXEL = 0.25f;
    private static final float MAX_PITCH = 80.0f;
    private static final float MIN_ZOOM = 0.5f;
    private static final float MAX_ZOOM = 4.0f;

    private float yaw;
    private float pitch;
    private float roll;
    private float zoom = 1.0f;
    private float scrollYaw;
    private float tiltYaw;
    private float tiltPitch;
    private float panX = Float.NaN;
    private float panY = Float.NaN;
    private float pinchStartDistance;
    private float pinchStartZoom;
    private float maxZoomOut = MIN_ZOOM;
    private boolean fullscreen;

    public float getYaw() {
        return this.yaw + this.scrollYaw + this.tiltYaw;
    }

    public float getPitch() {
        return clamp(this.pitch + this.tiltPitch, -MAX_PITCH, MAX_PITCH);
    }

    public float getRoll() {
        return this.roll;
    }

    public void panStart() {
        this.panX = Float.NaN;
        this.panY = Float.NaN;
    }

    public void panMove(float x, float y) {
        if (!Float.isNaN(this.panX)) {
            this.yaw += (x - this.panX) * DEGREES_PER_PIXEL;
            this.pitch = clamp(this.pitch + (y - this.panY) * DEGREES_PER_PIXEL, -MAX_PITCH, MAX_PITCH);
        }
        this.panX = x;
        this.panY = y;
    }

    public void panEnd(float x, float y) {
        panMove(x, y);
        panStart();
    }

    public void pinchStart() {
        this.pinchStartDistance = 0.0f;
        this.pinchStartZoom = this.zoom;
    }

    /** The first two points are the fingers; the third, their focus, does not move the camera. */
    public void pinchMove(float x1, float y1, float x2, float y2, float focusX, float focusY) {
        float distance = (float) Math.hypot(x2 - x1, y2 - y1);
        if (this.pinchStartDistance <= 0.0f) {
            this.pinchStartDistance = distance;
        } else if (distance > 0.0f) {
            this.zoom = clamp(this.pinchStartZoom * distance / this.pinchStartDistance, this.maxZoomOut, MAX_ZOOM);
        }
    }

    public void pinchEnd() {
        this.pinchStartDistance = 0.0f;
    }

    public void resetCamera() {
        this.yaw = 0.0f;
        this.pitch = 0.0f;
        this.roll = 0.0f;
        this.zoom = 1.0f;
        this.scrollYaw = 0.0f;
        this.tiltYaw = 0.0f;
        this.tiltPitch = 0.0f;
    }

    /** Scrolling the feed turns the model a little, by the fraction of the screen scrolled. */
    public void scrollUpdate(float fraction) {
        if (!this.fullscreen) {
            this.scrollYaw = fraction * 30.0f;
        }
    }

    /** The device's tilt, in radians about its axes, turns the camera with it. */
    public void tiltUpdate(float x, float y, float z) {
        this.tiltPitch = (float) Math.toDegrees(x) * 0.5f;
        this.tiltYaw = (float) Math.toDegrees(y) * 0.5f;
    }

    /** min x, y, z then max x, y, z: a larger model may be zoomed out further. */
    public void setBoundingBox(float[] box) {
        if (box == null || box.length < 6) {
            return;
        }
        float size = Math.max(box[3] - box[0], Math.max(box[4] - box[1], box[5] - box[2]));
        this.maxZoomOut = size > 1.0f ? MIN_ZOOM / size : MIN_ZOOM;
        this.zoom = Math.max(this.zoom, this.maxZoomOut);
    }

    public void setIsFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (fullscreen) {
            this.scrollYaw = 0.0f;
        }
    }

    /** Writes where the camera points at the given time into the orientation. */
    public void update(GLTFCameraOrientation orientation, double time) {
        orientation.yaw = getYaw();
        orientation.pitch = getPitch();
        orientation.roll = getRoll();
        orientation.zoom = this.zoom;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
