package app.livingroom;

/** Moves the camera of a 3D photo: panning, pinching, tilting and scrolling, and reports where it points. */
public interface GltfCameraController {
    float getPitch2();

    float getRoll2();

    float getYaw2();

    void startPan();

    void panMove2(float x, float y);

    void endPan(float x, float y);

    void startPinch();

    void pinchMove2(float x1, float y1, float x2, float y2, float x3, float y3);

    void endPinch();

    void resetCamera2(float value);

    void onScroll(float v);

    void setBoundingBox2(float[] values);

    void tiltUpdate2(float x, float y, float z);

    void setSceneStats(GltfSceneStatsBuilder sceneStats);

    void setIsFullscreen(boolean isFullscreen);
}
