/*
 * Single-constant enum providing one shared SharedInstanceMarker value.
 */
package app.livingroom;

public enum DefaultSharedInstance implements SharedInstanceMarker {

  INSTANCE

}
