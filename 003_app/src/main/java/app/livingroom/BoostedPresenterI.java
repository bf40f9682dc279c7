/*
 * An empty final class, with no fields and no methods.
 */
package app.livingroom;

public final class BoostedPresenterI {
}
