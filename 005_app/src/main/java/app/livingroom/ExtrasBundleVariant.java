/*
 * Empty final subclass of ExtrasBundle that adds no members of its own.
 */
package app.livingroom;

public final class ExtrasBundleVariant extends ExtrasBundle {
}
