/*
 * Controller listener that only keeps a reference to its up-next data controller.
 */
package app.livingroom;

public final class UpNextDataObserver extends ControllerListener {
    public final UpNextDataController controller;

    public UpNextDataObserver(UpNextDataController dataController) {
        this.controller = dataController;
    }
}
