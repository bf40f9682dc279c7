package app.livingroom;

/** Posted when the thread picker opens. */
public final class ThreadPickerShowEvent {
}
