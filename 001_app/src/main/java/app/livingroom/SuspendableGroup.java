/*
 * Combines two optional Suspendables into one. The group counts as paused when either member is
 * paused, and setPaused passes the same flag to both. Every read and write holds the manager's
 * lock, so a query never runs between the two member updates.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager;

import java.util.List;

public final class SuspendableGroup implements Suspendable {
    public final DefaultCameraCoreEffectManager manager;
    private final Suspendable primary;
    private final Suspendable secondary;
    public final List items;

    public SuspendableGroup(DefaultCameraCoreEffectManager manager, Suspendable primary, Suspendable secondary, List items) {
        this.manager = manager;
        this.primary = primary;
        this.secondary = secondary;
        this.items = items;
    }

    @Override
    public final boolean isPaused() {
        synchronized (this.manager.lock) {
            boolean z = false;
            // A null member is skipped, so with both members null the group never reports a pause.
            if (this.secondary != null) {
                z = false | this.secondary.isPaused();
            }
            if (this.primary != null) {
                return z | this.primary.isPaused();
            }
            return z;
        }
    }

    @Override
    public final void setPaused(boolean z) {
        synchronized (this.manager.lock) {
            // The primary member is updated before the secondary; both changes happen under the
            // same lock.
            if (this.primary != null) {
                this.primary.setPaused(z);
            }
            if (this.secondary != null) {
                this.secondary.setPaused(z);
            }
        }
    }
}
