package app.livingroom;

/**
 * Stands for the creative lab feed's state as its views change it (a permission granted, a unit
 * dismissed): each change makes the controller build its unit list again.
 */
public final class CreativeLabStateHolder {
    public final CreativeLabFeedController controller;

    public CreativeLabStateHolder(CreativeLabFeedController controller) {
        this.controller = controller;
    }

    public void onStateChanged() {
        CreativeLabFeedController.refreshUnits(controller);
    }
}
