package app.livingroom;

/** Bus event telling the quick-send view to clear and hide itself. */
public final class QuickSendDetachEvent extends QueueEvent {
}
