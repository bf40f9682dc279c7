/*
 * A marker type for a slideshow's source; it declares no methods.
 */
package app.livingroom;

public interface SlideshowSource {
}
