package app.livingroom;

/**
 * Hears that another activity came to the front.
 */
public interface ActivityChangeListener {
    void onActivityChanged();
}
