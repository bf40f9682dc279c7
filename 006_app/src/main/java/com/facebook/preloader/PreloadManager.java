package com.facebook.preloader;

import app.livingroom.ContextProvider;
import app.livingroom.FullViewPrefKey;
import app.livingroom.InjectorLike;
import app.livingroom.PreloadCallback;
import app.livingroom.PreloadEntry;
import app.livingroom.PreloadTrigger;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one preloader per jewel and starts it when the jewel is about to be opened. Reads and
 * writes of preloaders are guarded by lock.
 */
public final class PreloadManager {
    public final InjectorLike provider;
    public final Object lock = new Object();
    public final Map<FullViewPrefKey, PreloadEntry> preloaders = new EnumMap<>(FullViewPrefKey.class);
    private final Set<PreloadEntry> running = new HashSet<>();

    public PreloadManager(InjectorLike injector) {
        this.provider = injector;
    }

    /**
     * Starts the entry's preload unless one is already running for it; restart starts it again
     * anyway. The fetch itself needs the app's servers, so a started preload completes at once.
     */
    public static void preload(PreloadManager manager, PreloadEntry entry, boolean restart) {
        synchronized (manager.lock) {
            if (!manager.running.add(entry) && !restart) {
                return;
            }
        }
        PreloadCallback trigger = new PreloadTrigger(manager, entry);
        try {
            if (trigger.tryStartPreload(ContextProvider.get(manager.provider))) {
                trigger.onPreloadComplete();
            } else {
                trigger.onPreloadCancel();
            }
        } finally {
            synchronized (manager.lock) {
                manager.running.remove(entry);
            }
        }
    }
}
