/*
 * Edits an existing home in two operations: "home_fetch" loads it and "home_update" saves it.
 * loadState goes from INITIAL to LOADING in load. It goes to LOADED in refreshViews, which the
 * load callback calls after filling the model. Both loadState and the original name are saved
 * across a restart, so a home already loaded is not fetched again; its values come back in the
 * model. Back, the city dialog and the empty-name dialog each act differently depending on whether
 * the home is loaded.
 */
package com.facebook.places.create.home;

import app.livingroom.AlertDialogBuilder2;
import app.livingroom.HomeEditCancelListener;
import app.livingroom.HomeEditCityClickListener;
import app.livingroom.HomeEditLoadCallback;
import app.livingroom.HomeEditNameResetListener;
import app.livingroom.HomeEditRevertListener;
import app.livingroom.HomeEditSaveCallback;
import app.livingroom.HomeLogger;
import app.livingroom.HomeUpdateConflictException;
import app.livingroom.HomeUpdateRejectedException;
import app.livingroom.R;
import app.livingroom.VisibilityState2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Edits the home under extra home_id: loads it, lets the form change it and saves it back,
 * finishing with RESULT_OK once saved.
 */
public class HomeEditActivity extends HomeActivity {
    /**
     * 0 when the intent has no home_id extra.
     */
    public long homeId;
    /**
     * Set by the field initializer, so the refreshViews that the base onActivityCreate runs sees
     * INITIAL and doesn't mark the home loaded.
     */
    public Integer loadState = VisibilityState2.INITIAL;
    public String originalName;
    public GSTModelShape1S0000000 originalCity;

    @Override
    public final String getSurface() {
        return "edit";
    }

    @Override
    public final int getTitleRes() {
        return R.string.home_edit_title;
    }

    @Override
    public final int getButtonTitleRes() {
        return R.string.home_edit_button;
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        this.homeId = getIntent().getLongExtra("home_id", 0);
        this.cityView.setOnClickListener(new HomeEditCityClickListener(this));
        if (savedInstanceState != null) {
            this.originalName = savedInstanceState.getString("original_name");
            // Restored only after the base onActivityCreate has already run refreshViews.
            this.loadState = savedInstanceState.getInt("load_state");
        }
        // For example, a restart during the fetch saves LOADING, which is not LOADED, so the fetch
        // starts again. After a restart once loaded, the model from the saved state is used and no
        // fetch runs.
        if (!VisibilityState2.LOADED.equals(this.loadState)) {
            load();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("original_name", this.originalName);
        outState.putInt("load_state", this.loadState);
    }

    public final void load() {
        // Set before the request starts, so that the refreshViews the callback calls turns it into
        // LOADED.
        this.loadState = VisibilityState2.LOADING;
        this.loadingView.setVisibility(View.VISIBLE);
        Bundle params = new Bundle();
        params.putLong("home_id", this.homeId);
        startOperation(this, "home_fetch", params, new HomeEditLoadCallback(this));
    }

    @Override
    public final void refreshViews() {
        // The load callback fills the model, then refreshes: the home is loaded from here on.
        if (VisibilityState2.LOADING.equals(this.loadState)) {
            this.loadState = VisibilityState2.LOADED;
        }
        super.refreshViews();
    }

    /** The home could not be loaded: offers to try again, or to leave the screen. */
    public static void showLoadError(HomeEditActivity activity) {
        AlertDialogBuilder2 builder = new AlertDialogBuilder2(activity);
        builder.setTitle(R.string.home_edit_load_error_title);
        builder.setMessage(R.string.home_edit_load_error);
        // Retry calls load again, which sets LOADING and shows the loading view again.
        builder.setPositiveButton(R.string.home_retry, (dialog, which) -> activity.load());
        builder.setNegativeButton(R.string.home_cancel, new HomeEditCancelListener(activity));
        // Not cancelable, so the user must choose retry or cancel and can't drop back onto an
        // empty form.
        builder.setCancelable(false);
        builder.show();
    }

    /** Unlocks the form and says why the save failed. */
    public static void handleSaveFailure(HomeEditActivity activity, Throwable throwable) {
        // Undoes the locks from onSubmitClicked so the user can change the form and try again.
        activity.loadingView.setVisibility(View.GONE);
        activity.setFormEnabled(true);
        activity.setButtonEnabled(true);
        HomeLogger logger = activity.getLogger();
        // Logged for every save failure, whatever its cause, before the message is chosen.
        logger.analytics.reportEvent(HomeLogger.newEvent(logger, HomeLogger.formatEventName(logger, "home_%s_network_error")));
        Throwable cause = throwable;
        // Walks the cause chain and stops at the first conflict or rejection. For example, a
        // wrapper around a HomeUpdateConflictException stops at the inner exception and shows the
        // conflict message. A chain with neither runs out to null and shows the general save
        // error.
        while (cause != null && !(cause instanceof HomeUpdateConflictException) && !(cause instanceof HomeUpdateRejectedException)) {
            cause = cause.getCause();
        }
        int message;
        if (cause instanceof HomeUpdateConflictException) {
            message = R.string.home_edit_conflict;
        } else if (cause instanceof HomeUpdateRejectedException) {
            message = R.string.home_edit_rejected;
        } else {
            message = R.string.home_edit_save_error;
        }
        AlertDialogBuilder2 builder = new AlertDialogBuilder2(activity);
        builder.setTitle(R.string.home_edit_save_error_title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.home_ok, null);
        builder.show();
    }

    @Override
    public final void onCityCleared() {
        // A home keeps a city: clearing it offers to put the loaded one back.
        super.onCityCleared();
        // With no originalCity the city simply stays cleared and no dialog shows.
        if (this.originalCity != null) {
            AlertDialogBuilder2 builder = new AlertDialogBuilder2(this);
            builder.setMessage(R.string.home_city_required);
            builder.setPositiveButton(R.string.home_revert, new HomeEditRevertListener(this));
            builder.setNegativeButton(R.string.home_cancel, null);
            builder.show();
        }
    }

    @Override
    public final void submit() {
        // The same check as creating a home, but here the dialog also offers to reset the name
        // through HomeEditNameResetListener.
        if (TextUtils.isEmpty(this.model.name)) {
            this.loadingView.setVisibility(View.GONE);
            setFormEnabled(true);
            setButtonEnabled(true);
            AlertDialogBuilder2 builder = new AlertDialogBuilder2(this);
            builder.setMessage(R.string.home_name_required);
            builder.setPositiveButton(R.string.home_reset_name, new HomeEditNameResetListener(this));
            builder.setNegativeButton(R.string.home_cancel, null);
            builder.show();
            return;
        }
        Bundle params = new Bundle();
        // The update names the home by id; the rest matches the values a creation sends.
        params.putLong("home_id", this.homeId);
        params.putString("name", this.model.name);
        params.putString("address", this.model.address);
        params.putString("details", this.model.details);
        params.putLong("city_id", this.model.cityId);
        params.putParcelable("location", this.model.location);
        params.putParcelable("photo_uri", this.model.photoUri);
        startOperation(this, "home_update", params, new HomeEditSaveCallback(this));
    }

    @Override
    public final void onBackPressed() {
        // Before the home has loaded there is nothing to lose, so back leaves at once; after that,
        // the user must confirm the discard.
        if (!VisibilityState2.LOADED.equals(this.loadState)) {
            super.onBackPressed();
            return;
        }
        AlertDialogBuilder2 builder = new AlertDialogBuilder2(this);
        builder.setMessage(R.string.home_edit_discard);
        builder.setPositiveButton(R.string.home_discard, new HomeEditCancelListener(this));
        builder.setNegativeButton(R.string.home_keep_editing, null);
        builder.show();
    }
}
