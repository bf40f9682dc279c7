package app.livingroom;

/**
 * A GL renderer that a render thread drives: it sizes the viewport, loads its shaders, draws with
 * the view, projection and texture matrices, and releases its GL objects.
 */
public interface BitmapSource {
    void setViewport(int width, int height);

    void loadShaders();

    void draw(float[] viewMatrix, float[] projectionMatrix, float[] textureMatrix);

    int getTextureId();

    void setOpacity(float opacity);

    void release();
}
