package app.livingroom;

/**
 * Posted on the event bus after a photo touch the photo itself does not take, so the story
 * around it can take the touch.
 */
public final class TouchDispatchAction {
}
