/*
 * Wraps a GemPlugin so dialog listeners can reach its video player.
 */
package app.livingroom;

public final class LiveControllerHandle {
    public final GemPlugin liveController;

    public LiveControllerHandle(GemPlugin gemPlugin) {
        this.liveController = gemPlugin;
    }
}
