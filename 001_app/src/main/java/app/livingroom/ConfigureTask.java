/*
 * Callable that applies the holder's stored config to the holder's camera through the controller's
 * static applyConfig, then returns null.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class ConfigureTask implements Callable {

    public final CameraCallbackHolder owner;

    public ConfigureTask(CameraCallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        CameraCallbackHolder holder = owner;
        CameraController3.applyConfig(holder.camera, holder.config);
        return null;
    }
}
