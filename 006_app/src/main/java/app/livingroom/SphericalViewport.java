package app.livingroom;

/**
 * The view inside a spherical photo container that shows the photo at a given yaw and field of
 * view.
 */
public interface SphericalViewport {
    void init();

    void setViewport(float yaw, float fov);

    void refresh();
}
