/*
 * Wraps a GemPlugin reference so it can be passed as one value.
 */
package app.livingroom;

public final class LiveControllerRef {
    public final GemPlugin liveController;

    public LiveControllerRef(GemPlugin gemPlugin) {
        this.liveController = gemPlugin;
    }
}
