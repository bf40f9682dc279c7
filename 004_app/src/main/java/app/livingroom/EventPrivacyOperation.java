/*
 * Names the two privacy operations on an event: fetching its privacy and setting it.
 */
package app.livingroom;

public enum EventPrivacyOperation {
    FETCH_EVENT_PRIVACY,
    SET_EVENT_PRIVACY
}
