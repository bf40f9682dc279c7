package app.livingroom;

/** Tells the live video's listeners that the viewer asked to be notified. */
public final class LiveNotifyEvent implements Event {
}
