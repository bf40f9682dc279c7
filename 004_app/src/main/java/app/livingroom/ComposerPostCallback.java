package app.livingroom;

/** A composer plugin's yes-or-no hook: whether the feature it guards is on for the current post. */
public interface ComposerPostCallback {
    boolean isEnabled();
}
