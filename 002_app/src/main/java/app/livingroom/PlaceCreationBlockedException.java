package app.livingroom;

/**
 * PlaceCreateCall throws this for the error code at ordinal 0: the user may not create places.
 */
public final class PlaceCreationBlockedException extends Exception {
}
