package app.livingroom;

/**
 * Decides where a 360 photo is looked at; the render thread reads the orientation each frame.
 */
public interface ViewportController {
    ViewOrientation getViewOrientation();
}
