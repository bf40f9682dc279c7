package com.facebook.storage.cask.fbapps.controllers;

import app.livingroom.CacheEvictionBase;
import app.livingroom.EvictionParams;
import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The eviction plugin of the app's disk caches: keeps the eviction params of every cache
 * directory added to it and, when the app goes to the background, trims each directory to its
 * limits on the background executor.
 */
public final class FBEvictionPluginController extends CacheEvictionBase {
    public final ScopeSnapshot injectorScope;
    public Boolean lowStorage;
    public Boolean smallStorage;

    public FBEvictionPluginController(InjectorLike injector) {
        this.injectorScope = new ScopeSnapshot(1, injector);
    }

    /** Deletes the evicted file (a directory with everything in it) and forgets its params. */
    @Override
    public boolean shouldEvict(File file) {
        entries.remove(file);
        return delete(file);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }

    public void onAppBackgrounded() {
        final List<Map.Entry<File, EvictionParams>> caches;
        synchronized (entries) {
            caches = new ArrayList<Map.Entry<File, EvictionParams>>(entries.entrySet());
        }
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<File, EvictionParams> cache : caches) {
                    evictFiles(FBEvictionPluginController.this, cache.getKey(), cache.getValue());
                }
            }
        });
    }
}
