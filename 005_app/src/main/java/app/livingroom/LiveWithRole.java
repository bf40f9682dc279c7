package app.livingroom;

/**
 * The part someone plays in a live broadcast with guests.
 */
public enum LiveWithRole {
    GUEST,
}
