/*
 * A final class with no fields or methods, so it carries no state.
 */
package app.livingroom;

public final class ComposerCleanup {
}
