/*
 * Immutable holder that passes an up-next data controller to the video callback.
 */
package app.livingroom;

public final class UpNextControllerHolder {

    public final UpNextDataController controller;

    public UpNextControllerHolder(UpNextDataController upNextDataController) {
        this.controller = upNextDataController;
    }
}
