package app.livingroom;

/** The photo picker's settings; none beyond the defaults. */
public final class PhotoParams {
}
