/*
 * Empty final class with no members, state or behaviour of its own.
 */
package app.livingroom;

public final class ListsMarker {}
