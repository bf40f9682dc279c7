package app.livingroom;

/** Which privacy choices the RSVP privacy selector offers: those of a private or a public event. */
public enum PrivacySelectorType {
    PRIVATE_EVENT,
    PUBLIC_EVENT
}
