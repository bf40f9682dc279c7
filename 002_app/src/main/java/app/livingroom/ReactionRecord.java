/*
 * Record type on top of ExtrasBundle that adds no members of its own.
 */
package app.livingroom;

public final class ReactionRecord extends ExtrasBundle {
}
