/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package app.livingroom;

public interface ProviderMarker {
}
