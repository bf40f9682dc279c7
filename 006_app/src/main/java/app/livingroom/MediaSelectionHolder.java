package app.livingroom;

/**
 * The source of the media a camera gallery offers for selection (a picker data source), handed
 * from the gallery controller down to the camera roll.
 */
public interface MediaSelectionHolder {
}
