/*
 * Holds the composer's location services and starts place searches. fetchLocation marks the status
 * tracker as requested, picks a category from the composer's initial configuration, and hands a
 * request to a fetcher from locationFetcherProvider together with a ComposerLocationFetchCallback.
 * DeviceLocationCallback stores each device fix in location and may then call fetchLocation, so a
 * place search follows a new fix. The host is held weakly, so each use re-reads it and requires it
 * to still exist.
 */
package app.livingroom;

import android.location.Location;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ComposerLocationController {
    public static final Class TAG = ComposerLocationController.class;
    /**
     * Preference key derived from the composer prefs root.
     */
    public static final PrefKey2 shareLocationPref = ((PrefKeyFactory) CacheRoot.COMPOSER_PREFS).extend("composer_share_location");
    /**
     * Last device fix, written by DeviceLocationCallback and passed on to fetchLocation.
     */
    public Location location;
    public final ManagedProvider fallbackFetcherProvider;
    public final FriendSuggestionsRunner friendSuggestionsRunner;
    /**
     * Weak so the controller does not keep the composer host alive; fetchLocation throws
     * NullPointerException once it has been cleared.
     */
    public final WeakReference hostRef;
    public final LocationClient locationClient;
    public final ManagedProvider locationFetcherProvider;
    public final LocationRequestHelper locationRequestHelper;
    public final LocationStatusTracker statusTracker;
    public final LocationHostHolder hostHolder;
    public boolean isFetching;
    public final FbSharedPreferences prefs;

    public ComposerLocationController(ComposerHost2 composerHost2, LocationHostHolder locationHostHolder, LocationRequestHelper locationRequestHelper, LocationClient locationClient, FriendSuggestionsRunner friendSuggestionsRunner, LocationStatusTracker locationStatusTracker, ManagedProvider managedProvider, FbSharedPreferences fbSharedPreferences, ManagedProvider managedProvider2) {
        Preconditions.checkNotNull(composerHost2);
        this.hostRef = new WeakReference(composerHost2);
        this.hostHolder = locationHostHolder;
        this.locationRequestHelper = locationRequestHelper;
        this.locationClient = locationClient;
        this.friendSuggestionsRunner = friendSuggestionsRunner;
        this.locationFetcherProvider = managedProvider;
        this.statusTracker = locationStatusTracker;
        this.prefs = fbSharedPreferences;
        this.fallbackFetcherProvider = managedProvider2;
    }

    /**
     * The z flag is recorded with the requested status and handed to the callback, which reports
     * success or failure under the same flag. Category defaults to FIRST, becomes THIRD when the
     * initial location info is a check-in, and SECOND when it is not but initial tagged users
     * exist; a null configuration keeps FIRST.
     */
    public static void fetchLocation(ComposerLocationController composerLocationController, Location location, boolean z) {
        ComposerHost2 composerHost2 = (ComposerHost2) composerLocationController.hostRef.get();
        Preconditions.checkNotNull(composerHost2);
        ComposerHost2 composerHost22 = composerHost2;
        composerLocationController.statusTracker.updateStatus(z, LocationStatus.REQUESTED);
        Integer num = VisibilityState2.FIRST;
        ComposerConfiguration configuration = ((ConfigurationSupplier) ((AttachmentListSupplier) composerHost22.getComposerModel())).getConfiguration();
        if (configuration != null) {
            if (configuration.getInitialLocationInfo().mIsCheckin) {
                num = VisibilityState2.THIRD;
            } else if (!configuration.initialTaggedUsers.isEmpty()) {
                num = VisibilityState2.SECOND;
            }
        }
        // Source is fixed to FIFTH for every request from this path, and shouldRefresh carries z.
        LocationRequestBuilder locationRequestBuilder = new LocationRequestBuilder();
        locationRequestBuilder.location = location;
        locationRequestBuilder.source = VisibilityState2.FIFTH;
        locationRequestBuilder.shouldRefresh = z;
        locationRequestBuilder.category = num;
        ((LocationFetcher) composerLocationController.locationFetcherProvider.get()).fetch(locationRequestBuilder, new ComposerLocationFetchCallback(composerLocationController, z), VisibilityState2.FIRST);
    }
}
