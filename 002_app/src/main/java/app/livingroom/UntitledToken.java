package app.livingroom;

/**
 * A token with no display text of its own.
 */
public final class UntitledToken extends BaseToken {
}
