package app.livingroom;

/**
 * Marks a view that shows spherical (360 degree) content and takes the viewer's pan and tilt
 * itself, as spherical photo views and living room video views do.
 */
public interface SphericalViewListener {
}
