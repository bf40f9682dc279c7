package app.livingroom;

import android.app.Service;

/**
 * Stand-in for the camera bubble drawn over the game while it is recorded: the device camera is
 * not here, so it only tracks whether the bubble is up for its service.
 */
public final class ScreenRecorderController {
    public final Service service;
    public boolean running = true;

    public ScreenRecorderController(Service service) {
        this.service = service;
    }

    public final void stop() {
        running = false;
    }
}
