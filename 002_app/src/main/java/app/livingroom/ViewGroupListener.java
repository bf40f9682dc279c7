/*
 * Declares no members, so any class can implement it freely.
 */
package app.livingroom;

public interface ViewGroupListener {
}
