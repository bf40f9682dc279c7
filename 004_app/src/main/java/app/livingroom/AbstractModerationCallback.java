package app.livingroom;

/**
 * Base of the callbacks a moderation action hands to the moderation dialog; each kind carries
 * what its action needs.
 */
public abstract class AbstractModerationCallback {
}
