package app.livingroom;

/**
 * The service that knows which views are tracked for the viewport.
 */
public interface ViewportRegistry {
}
