/*
 * Builds the picker's scope snapshot, fetches the location state from the service locator and
 * listens for the picker fragment's first resume. On that resume it unregisters itself and posts
 * the current location to the lifecycle listener on the main thread, so the listener hears once
 * per controller. It also says whether the location is usable, and registers a pending
 * crowdsourcing edit under a surface-and-action key before logging it.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

import javax.inject.Provider;

/** Holds the place picker's location state and the place edit the user has pending. */
public final class PlacePickerController implements FragmentLifecycleListener {
    public final ScopeSnapshot injector;
    public final PlacePickerFragment fragment;
    public final int requestCode;
    public final int editRequestCode;
    public final PickerLifecycleListener lifecycleListener;
    public final Provider dialogProvider;
    public final PlacePickerEventListener eventListener;
    public CrowdsourcingEditState editState;
    public ImmutableList currentResults;
    private final PlacePickerLocationState locationState;

    public PlacePickerController(APAProviderShape0S0000000 provider, PlacePickerFragment fragment, int requestCode, int editRequestCode,
            PickerLifecycleListener lifecycleListener, Provider dialogProvider, PlacePickerEventListener eventListener) {
        this.injector = new ScopeSnapshot(10, provider);
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.editRequestCode = editRequestCode;
        this.lifecycleListener = lifecycleListener;
        this.dialogProvider = dialogProvider;
        this.eventListener = eventListener;
        // Fetched once and kept for the controller's life; the resume post and isLocationUsable
        // both read this object.
        this.locationState = (PlacePickerLocationState) ServiceLocator.getService(2, 41027, this.injector);
        // Registering here is what lets onFragmentResumed run at all; that method undoes it on the
        // first resume.
        fragment.addFragmentListener(this);
    }

    /** No device fix comes here: once the picker shows, its location is answered, none unless preset. */
    @Override
    public void onFragmentResumed(Fragment resumed) {
        // Removing first makes this one-shot: later resumes of the fragment post nothing.
        this.fragment.removeFragmentListener(this);
        // The location is read when the posted runnable runs, after the current resume work, so it
        // reflects any preset set before then and may be null.
        new Handler(Looper.getMainLooper()).post(() -> this.lifecycleListener.onLocationUpdated(this.locationState.location));
    }

    public PlacePickerLocationState getLocationState() {
        return locationState;
    }

    public boolean isLocationUsable() {
        // Needs both a location and no pending fetch; setState with a null location marks it
        // pending, so that case answers false.
        return locationState.location != null && !locationState.isPending();
    }

    public void setEditState(CrowdsourcingEditState editState) {
        this.editState = editState;
    }

    /** Sends the pending edit for the tapped place to the place edit flow. */
    public void applyEdit(CrowdsourcingEditState editState, CheckinPlace place, Integer surface) {
        ((EditStateTracker) ServiceLocator.getService(8, 25409, injector)).register(createFlagKey(surface, editState.action),
                com.google.common.base.Optional.fromNullable(place.getPlaceId()));
        ((PlacePickerLogger) ServiceLocator.getService(0, 41409, injector)).logAction("place_edit_applied");
    }

    /**
     * Joins the surface's name and the action's enum constant name with a colon; an action
     * constant named X gives a key ending in ":X".
     */
    public static String createFlagKey(Integer surface, EditAction action) {
        return LocationSurfaceNames.toName(surface) + ":" + action.name();
    }
}
