/*
 * Handles the device location fix: logs the outcome, stores the fix on the controller and its
 * request helper, and writes it into the composer model as viewer coordinates. When the refresh
 * flag is set it then starts a place search with that fix through
 * ComposerLocationController.fetchLocation.
 */
package app.livingroom;

import android.location.Location;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.google.common.base.Objects;

public final class DeviceLocationCallback implements ResultCallback6 {
    public final ComposerLocationController owner;
    public final boolean shouldRefresh;

    public DeviceLocationCallback(ComposerLocationController composerLocationController, boolean z) {
        this.owner = composerLocationController;
        this.shouldRefresh = z;
    }

    @Override
    public final void onSuccess(Object obj) {
        LocationSpec locationSpec = (LocationSpec) obj;
        LocationStatusTracker locationStatusTracker = this.owner.statusTracker;
        LocationStatus locationStatus = LocationStatus.SUCCEEDED;
        // Logs "device_location_" plus the status name straight through the tracker's logger
        // instead of through updateStatus.
        LocationStatusLogger.log(locationStatusTracker.logger, StringUtil2.concat("device_location_", locationStatus.toString()));
        this.owner.location = locationSpec.getLocation();
        ComposerLocationController composerLocationController = this.owner;
        // The same fix goes to both the controller and the request helper.
        Location location = composerLocationController.locationRequestHelper.location = composerLocationController.location;
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) composerLocationController.hostHolder.host.controllerSupplier.getEditorProvider().getByKey(ComposerDataSource.EDITOR_KEY);
        ComposerLocation composerLocation = ComposerLocation.A00(location);
        // The editor's thread check runs before the draft is read or written.
        composerModelEditor.threadChecker.checkThread();
        ComposerEditState modelBuilder = composerModelEditor.draft;
        // Only write the location when a pending change exists or the location differs.
        if (modelBuilder != null || !Objects.equal(composerModelEditor.model.viewerCoordinates(), composerLocation)) {
            // A draft is built from the current model only when none exists, so edits already
            // pending in a draft are kept.
            if (modelBuilder == null) {
                composerModelEditor.draft = ComposerModelImpl.newBuilder(composerModelEditor.model);
            }
            composerModelEditor.draft.viewerCoordinates = composerLocation;
            // The dataset change event is posted only when coordinates were written, while
            // notifyDataChanged below runs in both cases.
            composerModelEditor.eventBus.post(ComposerEvent.ON_DATASET_CHANGE);
        }
        ((DataChangeNotifier) composerModelEditor).notifyDataChanged();
        // The follow-up search passes false, so its status updates and callback run under refresh
        // false and cannot start another device fetch from here.
        if (this.shouldRefresh) {
            ComposerLocationController composerLocationController2 = this.owner;
            ComposerLocationController.fetchLocation(composerLocationController2, composerLocationController2.location, false);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.logError(ComposerLocationController.TAG, "Location not received", th);
        LocationStatusTracker locationStatusTracker = this.owner.statusTracker;
        LocationStatus locationStatus = LocationStatus.FAILED;
        LocationStatusLogger.log(locationStatusTracker.logger, StringUtil2.concat("device_location_", locationStatus.toString()));
    }
}
