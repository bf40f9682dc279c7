package app.livingroom;

/** Asks the text field to take the focus and show the keyboard. */
public final class RequestFocusEvent {
}
