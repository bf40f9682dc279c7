package app.livingroom;

/**
 * Where a payments form field was defined: sent by the server or built into the app.
 */
public enum FormFieldOrigin {
    SERVER_SENT,
    CLIENT
}
