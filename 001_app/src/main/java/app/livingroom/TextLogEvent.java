package app.livingroom;

/** The typing events of the text tool that are logged. */
public enum TextLogEvent {
    FIRST_INPUT
}
