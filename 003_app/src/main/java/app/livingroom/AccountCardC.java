/*
 * An empty final class; it declares nothing beyond its name.
 */
package app.livingroom;

public final class AccountCardC {
}
