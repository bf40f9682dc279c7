package app.livingroom;

/** A path needs at least two points to have bounds. */
public final class TooFewPointsException extends IllegalArgumentException {
    public TooFewPointsException(int count) {
        super("Cannot compute bounds of a path with " + count + " point(s)");
    }
}
