package app.livingroom;

/**
 * Told when the camera moves into a mask or effect route, and once more on the first mask entry.
 */
public interface MaskTransitionController {
    void onEnter();

    void onFirstEnter();
}
