package app.livingroom;

/** Hears the action tapped in an action row, for the event the row stands for. */
public interface ActionRowListener {
    void onAction(String action, String event);
}
