package app.livingroom;

/**
 * Hears how a save started from a save toggle ends. The toggle shows the item saved as soon as the
 * save starts, so a failed save turns it back to unsaved.
 */
public final class SaveCallback implements ResultCallback9 {
    public final SaveButtonController controller;

    public SaveCallback(SaveButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure() {
        this.controller.setSaved(false);
    }
}
