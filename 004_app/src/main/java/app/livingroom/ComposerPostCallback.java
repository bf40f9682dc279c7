package app.livingroom;

/** A composer plugin's yes-or-no hook: whether the feature it guards is on for the current post. */
public interface ComposerPostCallback {
    /** The hook of a plugin whose feature is on. */
    ComposerPostCallback DEFAULT = new AlwaysEnabledGate();
    /** The hook of a plugin whose feature is off. */
    ComposerPostCallback ALTERNATE = new AlwaysDisabledGate();

    boolean isEnabled();
}
