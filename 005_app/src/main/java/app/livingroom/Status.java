package app.livingroom;

/** Whether a service the device offers, such as its location, can be used now. */
public enum Status {
    STATE_UNKNOWN,
    STATE_AVAILABLE,
    STATE_ACTIVE,
    STATE_DISABLED,
}
