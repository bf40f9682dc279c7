package app.livingroom;

/**
 * The environment a feed component is bound with. Components cast it to the other capabilities
 * they need; the subscribe button calls its two actions directly, passing the item's id and the
 * value for that action.
 */
public interface ComponentHost2 {
    void onPrimaryAction(String id, String value);

    void onSecondaryAction(String id, String value);
}
