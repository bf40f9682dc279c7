package app.livingroom;

/** Sent to a text field's selection handler when its selection or cursor moves. */
public class SelectionChangedEvent {
    public int start;
    public int end;
}
