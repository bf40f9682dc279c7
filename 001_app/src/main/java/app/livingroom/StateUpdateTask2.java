/*
 * Callable that updates the device session's state. It passes true as the first argument only when
 * state-update listeners are registered, and always passes true as the second.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class StateUpdateTask2 implements Callable {

    public final DeviceHolder owner;

    public StateUpdateTask2(DeviceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        CameraSession3 session = owner.device;
        boolean nonEmpty = !session.stateUpdates.listeners.isEmpty();
        CameraSession3.updateState(session, nonEmpty, true);
        return null;
    }
}
