package app.livingroom;

/**
 * Shows the state a flow reports; changed says whether it differs from the state shown before.
 */
public interface StateController {
    void setState(DrawableRequest request, boolean changed, Object extras);
}
