/*
 * Exposes a single shared instance of a ComponentFactory5 subclass that has no members of its own.
 */
package app.livingroom;

public final class EmptyPhotoReminderSpec extends ComponentFactory5 {
    public static final EmptyPhotoReminderSpec INSTANCE = new EmptyPhotoReminderSpec();
}
