/*
 * Notified when a surface texture updates; the call carries no arguments.
 */
package app.livingroom;

public interface TextureUpdateListener {
    void onSurfaceTextureUpdated();
}
