/*
 * Record type on top of ExtrasBundle with no members of its own.
 */
package app.livingroom;

public final class LocationRecord extends ExtrasBundle {
}
