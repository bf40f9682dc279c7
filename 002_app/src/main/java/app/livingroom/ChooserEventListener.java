/*
 * Marker type for receivers of chooser events; declares no methods.
 */
package app.livingroom;

public interface ChooserEventListener {
}
