package app.livingroom;

/**
 * The comments list view: takes the feedback props it shows and hears when its container is moved
 * above the soft keyboard.
 */
public interface CommentsView extends FeedbackSink {
    void onReparentControllerCreated();

    void onMovedAboveKeyboard();
}
