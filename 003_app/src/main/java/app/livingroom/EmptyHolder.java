/*
 * Class with no fields or methods, so its instances carry no state.
 */
package app.livingroom;

public final class EmptyHolder {
}
