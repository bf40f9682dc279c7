/*
 * Declares a view factory type that adds no members to LayoutViewFactory.
 */
package app.livingroom;

public final class ReactionIconMenuHeaderFactory extends LayoutViewFactory {
}
