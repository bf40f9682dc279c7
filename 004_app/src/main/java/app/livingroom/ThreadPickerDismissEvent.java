package app.livingroom;

/** Posted when the thread picker closes. */
public final class ThreadPickerDismissEvent {
}
