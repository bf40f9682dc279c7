/*
 * Placeholder token: never deletable, and its display text is empty.
 */
package app.livingroom;

public final class EmptyToken extends BaseToken {
}
