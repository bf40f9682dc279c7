/*
 * Pairs a camera-core effect manager with a scheduled executor and hands out the manager through
 * the EffectManagerRef interface. The scheduler is only kept as a public field.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager;

import java.util.concurrent.ScheduledExecutorService;

/**
 * An effect manager whose deferred work runs on the given scheduler.
 */
public final class ScheduledEffectManager implements EffectManagerRef {
    public final DefaultCameraCoreEffectManager effectManager;
    public final ScheduledExecutorService scheduler;

    public ScheduledEffectManager(DefaultCameraCoreEffectManager effectManager, ScheduledExecutorService scheduler) {
        this.effectManager = effectManager;
        this.scheduler = scheduler;
    }

    @Override
    public final DefaultCameraCoreEffectManager getEffectManager() {
        return effectManager;
    }
}
