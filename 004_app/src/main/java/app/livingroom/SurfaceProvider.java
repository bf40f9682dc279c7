package app.livingroom;

/** An environment that names the surface it renders on. */
public interface SurfaceProvider {
    String getSurfaceId();
}
