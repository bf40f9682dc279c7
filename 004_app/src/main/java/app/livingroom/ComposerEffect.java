package app.livingroom;

/** A camera effect chosen in the composer; applied once it is on the media. */
public interface ComposerEffect {
    boolean isApplied();
}
