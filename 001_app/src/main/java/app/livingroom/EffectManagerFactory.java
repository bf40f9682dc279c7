/*
 * Builds a scheduled effect manager and publishes it through the shared EffectStorage.
 * createEffectManager first stores the new manager. It then swaps the registry listener so only
 * the one for the current manager stays registered. Finally it hands the manager to every listener
 * queued in EffectStorage and empties that queue. The manager must be stored before the last two
 * steps, since both use the value read back from EffectStorage.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates the effect manager and hands it to the listeners waiting for it.
 */
public final class EffectManagerFactory {
    public final EffectStorage effectStorage;
    public final AssetManager assetManager;
    public final ScheduledExecutorService scheduler;
    public final AssetSource helper;
    public final ExperimentHelper experimentConfig;
    public final EffectListenerFactory listenerFactory;
    public final EffectConfigHelper effectConfig;
    public final Context context;
    public final KeyListHolder fbFactory;

    public EffectManagerFactory(EffectStorage effectStorage,
                                AssetManager assetManager, ScheduledExecutorService scheduler,
                                AssetSource helper, ExperimentHelper experimentConfig,
                                EffectListenerFactory listenerFactory,
                                EffectConfigHelper effectConfig,
                                Context context, KeyListHolder fbFactory) {
        this.effectStorage = effectStorage;
        this.assetManager = assetManager;

        this.scheduler = scheduler;
        this.helper = helper;

        this.experimentConfig = experimentConfig;
        this.listenerFactory = listenerFactory;

        this.effectConfig = effectConfig;
        this.context = context;
        this.fbFactory = fbFactory;
    }

    public final void createEffectManager(final ModelManager modelManager) {
        // The core manager is wrapped in a ScheduledEffectManager on the given scheduler, and the
        // result replaces any manager already held in EffectStorage.
        this.effectStorage.effectManager = new ScheduledEffectManager(new DefaultCameraCoreEffectManager(this.assetManager, this.helper, this.experimentConfig, modelManager, new ArDeliveryContext(this.context), this.fbFactory), this.scheduler);
        final EffectManagerRef effectManager = this.effectStorage.effectManager;
        // The listener registry comes from the service locator under the storage's injector.
        final EffectListenerRegistry registry = (EffectListenerRegistry) ServiceLocator.getInstance(33904, this.effectStorage.injector);

        registerEffectManagerListener(registry, effectManager);
        setupEffectListeners(effectManager);
    }

    // Replaces any previously registered listener with one for the new effect manager.
    private void registerEffectManagerListener(EffectListenerRegistry eventListenerHolder,
                                               final EffectManagerRef effectManagerRef) {
        // The old listener is removed from the registry's list while holding the registry's lock,
        // and the field is cleared before the new listener is created and registered.
        if (this.effectStorage.registeredListener != null) {
            EffectManagerListener effectManagerListener = this.effectStorage.registeredListener;
            synchronized (eventListenerHolder) {
                eventListenerHolder.listeners.remove(effectManagerListener);
            }
            this.effectStorage.registeredListener = null;
        }
        this.effectStorage.registeredListener =
                new EffectManagerListener(effectManagerRef);

        eventListenerHolder.register(this.effectStorage.registeredListener);
    }

    private void setupEffectListeners(final EffectManagerRef effectManagerRef) {
        // The pending list is drained under its own lock: each queued listener is notified once,
        // then the list is emptied. Null entries are reported through the error reporter instead
        // of breaking the loop.
        synchronized (this.effectStorage.listeners) {
            for (EffectListener effectListener : (List<EffectListener>) this.effectStorage.listeners) {
                if (effectListener == null) {
                    ((ErrorReporter7) ServiceLocator.getInstance(16967,
                            this.effectStorage.injector)).report("InternalFbEffectManagerFactory",
                            "listener cannot be null here");
                } else {
                    effectListener.onEffectManagerCreated(effectManagerRef);
                }
            }
            this.effectStorage.listeners.clear();
        }
    }
}
