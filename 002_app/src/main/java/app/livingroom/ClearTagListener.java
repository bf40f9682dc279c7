package app.livingroom;

/** Told when the user taps the clear-tags button: every tag and the tag search are to go. */
public interface ClearTagListener {
    void onClearTags();
}
