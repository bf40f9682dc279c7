/*
 * An empty final class, with no fields, state or behaviour of its own.
 */
package app.livingroom;

public final class GameLogStore {
}
