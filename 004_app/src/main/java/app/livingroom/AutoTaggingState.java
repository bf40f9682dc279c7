/*
 * Two constants for auto-tagging states: a timeout, and enabling post after auto-tagging.
 */
package app.livingroom;

public enum AutoTaggingState {
  TIMEOUT_AUTOTAGGING, ENABLE_POST_AFTER_AUTOTAGGING;
}
