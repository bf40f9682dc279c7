package com.facebook.gltf;

/** Where a 3D scene's camera points, in degrees, and how far it is zoomed. */
public final class GLTFCameraOrientation {
    public float yaw;
    public float pitch;
    public float roll;
    public float zoom = 1.0f;
}
