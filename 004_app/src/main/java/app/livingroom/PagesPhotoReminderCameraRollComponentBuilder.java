package app.livingroom;

/** Makes the PagesPhotoReminderCameraRollComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class PagesPhotoReminderCameraRollComponentBuilder extends ComponentFactory5 {
    public static final PagesPhotoReminderCameraRollComponentBuilder INSTANCE = new PagesPhotoReminderCameraRollComponentBuilder();

    private PagesPhotoReminderCameraRollComponentBuilder() {
    }
}
