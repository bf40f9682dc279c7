/*
 * Empty marker interface; it declares no methods and adds no behavior.
 */
package app.livingroom;

public interface AdBreakMarker {
}
