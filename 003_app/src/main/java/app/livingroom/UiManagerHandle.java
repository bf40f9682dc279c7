package app.livingroom;

/**
 * The UI manager of a bridge, as UIManagerHelper hands it out: the JSI UI manager or the
 * UIManagerModule.
 */
public interface UiManagerHandle {
}
