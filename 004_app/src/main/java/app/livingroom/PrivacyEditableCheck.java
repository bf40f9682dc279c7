/*
 * Single query reporting whether the privacy setting may be edited.
 */
package app.livingroom;

public interface PrivacyEditableCheck {
    boolean isPrivacyEditable();
}
