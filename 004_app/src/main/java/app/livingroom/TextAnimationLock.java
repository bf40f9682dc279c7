/*
 * An empty class whose Class object is the monitor for the synchronized block in
 * PageCreationWelcomeAnimationTextComponent.onCreateLayout.
 */
package app.livingroom;

public final class TextAnimationLock {
}
