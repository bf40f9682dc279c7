package app.livingroom;

/**
 * Set by the plugin that handles a dispatched event, so the sender knows whether anyone did.
 */
public final class ComposerFlagState {
    public boolean handled;
}
