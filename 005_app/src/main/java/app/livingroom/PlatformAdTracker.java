/*
 * Keeps two synchronized maps from package name to TrackedPackage, loaded lazily from shared
 * preferences the first time getTrackedPackage runs. Each preference sub-key holds one package as
 * JSON. Loading keeps entries whose trackUntil is still in the future, deletes expired ones
 * through removeStalePackages and deletes sub-keys whose JSON fails to parse. getTrackedPackage
 * checks expiry again on every lookup, because entries can expire after loading. getInstance
 * creates the one shared instance from the application injector.
 */
package app.livingroom;

import com.facebook.feed.platformads.TrackedPackage;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

// Tracks packages promoted by platform ads, persisted in shared preferences.
@Singleton
public final class PlatformAdTracker {

    /**
     * Written only inside getInstance's locked block; volatile makes the constructed tracker
     * visible to the unlocked null check.
     */
    public static volatile PlatformAdTracker instance;

    /**
     * Map of app package name to tracked package.
     * Map is synchronized.
     */
    public final Map trackedPackages;

    /**
     * Filled from trackedPackagesForUninstallKey during the same one-time load as trackedPackages.
     */
    public final Map trackedPackagesForUninstall;

    /**
     * Read and written only while holding the tracker's monitor inside loadTrackedPackages.
     */
    private boolean loaded = false;

    public final FbSharedPreferences prefs;

    /**
     * Used as a JsonMapper to parse each stored package string.
     */
    public final CodecContext packageStore;

    private PlatformAdTracker(
        CodecContext jsonSerializer,
        FbSharedPreferences fbSharedPreferences
    ) {
        this.prefs = fbSharedPreferences;
        this.packageStore = jsonSerializer;
        this.trackedPackages = Collections.synchronizedMap(new HashMap());
        this.trackedPackagesForUninstall = Collections.synchronizedMap(new HashMap());
    }

    /**
     * Double-checked creation: the unlocked check skips the lock after the first call, and the
     * guard's end runs in finally even if construction throws.
     */
    public static final PlatformAdTracker getInstance(Injector applicationInjector) {

        if (instance == null) {
            synchronized (PlatformAdTracker.class) {
                ScopeGuard guard = ScopeGuard.begin(instance, applicationInjector);
                if (guard != null) {
                    try {
                        Injector applicationScope = applicationInjector.getApplicationInjector();
                        ClockProvider.get();
                        GatekeeperProvider.get(applicationScope);
                        CodecContext jsonSerializer = ConfigProvider4.get(applicationScope);
                        FbSharedPreferences fbSharedPreferences = PrefsProvider.get(applicationScope);
                        TrackingConfig.get(applicationScope);
                        instance = new PlatformAdTracker(jsonSerializer, fbSharedPreferences);
                    }
                    finally {
                        guard.end();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Locks on the tracker, so concurrent first lookups wait until one thread has finished
     * loading. An interrupt while waiting for preferences restores the thread's interrupt flag and
     * skips loading.
     */
    public static void loadTrackedPackages(PlatformAdTracker obj) {
        synchronized (obj) {
            if (!obj.loaded) {
                boolean didLock = false;
                try {
                    obj.prefs.awaitInitialized();
                    didLock = true;
                }
                catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
                if (didLock) {
                    obj.loadPackagesFromPrefs(
                        PlatformAdsPrefKeys.trackedPackagesKey,
                        obj.trackedPackages
                    );
                    obj.loadPackagesFromPrefs(
                        PlatformAdsPrefKeys.trackedPackagesForUninstallKey,
                        obj.trackedPackagesForUninstall
                    );
                }
                // Left false after an interrupted wait, so a later call retries loading.
                obj.loaded = didLock;
            }
        }
    }

    /**
     * Deletes each stale package's child key, named by its fbid under prefKey, in a single commit.
     * An interrupted wait skips all deletions, so those entries are found stale again on a later
     * load.
     */
    public static void removeStalePackages(PlatformAdTracker obj, PrefKey2 prefKey, List list) {
        boolean didLock = false;
        try {
            obj.prefs.awaitInitialized();
            didLock = true;
        }
        catch (InterruptedException ignored) {
        }
        if (didLock) {
            PrefsEditor edit = obj.prefs.edit();
            for (TrackedPackage trackedPackage : (List<TrackedPackage>) list) {
                edit.remove((PrefKey2) ((PrefKeyFactory) prefKey).child(trackedPackage.fbid));
            }
            edit.commit();
        }
    }

    /**
     * Iterates every sub-key under prefKey. A null string is skipped, an expired package goes to
     * the stale list, and a live one is stored by packageName. When two sub-keys share a
     * packageName, the one iterated later replaces the earlier.
     */
    private void loadPackagesFromPrefs(PrefKey2 prefKey, Map dst) {
        String packageString;
        TrackedPackage trackedPackage;
        List staleFbids = new ArrayList();
        Set<PrefKey2> prefKeys = this.prefs.getSubKeys(prefKey);
        Date now = new Date();
        for (PrefKey2 subKey : prefKeys) {
            packageString = this.prefs.getString(subKey, null);
            if (packageString != null) {
                boolean shouldRemove = false;
                try {
                    trackedPackage = (TrackedPackage)
                        ((JsonMapper) this.packageStore).readValue(packageString, TrackedPackage.class);
                    if (trackedPackage != null) {
                        // after() is strict. With trackUntil one hour ahead the package is kept;
                        // with trackUntil equal to now it is treated as stale.
                        if (trackedPackage.trackUntil.after(now)) {
                            dst.put(trackedPackage.packageName, trackedPackage);
                        } else {
                            staleFbids.add(trackedPackage);
                        }
                    }
                }
                catch (Exception e) {
                    // Any parse or mapping exception makes that sub-key be removed on its own,
                    // after waiting for the preferences to be ready.
                    try {
                        this.prefs.awaitInitialized();
                        shouldRemove = true;
                    }
                    catch (InterruptedException ignored) {
                    }
                    if (shouldRemove) {
                        PrefsEditor edit = this.prefs.edit();
                        edit.remove(subKey);
                        edit.commit();
                    }
                }
            }
        }
        // Called even when nothing is stale, which then commits an empty edit.
        removeStalePackages(this, prefKey, staleFbids);
    }

    /**
     * Returns the tracked package for the given package name if its tracking period has not
     * ended yet. Otherwise, returns null.
     */
    public final TrackedPackage getTrackedPackage(String name) {
        // Triggers the one-time load, and blocks while another thread is loading.
        loadTrackedPackages(this);
        Date now = new Date();
        if (!this.trackedPackages.containsKey(name)) {
            return null;
        }
        TrackedPackage pkg = (TrackedPackage) this.trackedPackages.get(name);
        // Expiry is checked again here: a package loaded as live but whose trackUntil has since
        // passed returns null while staying in the map.
        if (!pkg.trackUntil.after(now)) {
            return null;
        }
        return pkg;
    }
}
