/*
 * Declares an empty class with no fields or methods.
 */
package app.livingroom;

public class DrawerState {
}
