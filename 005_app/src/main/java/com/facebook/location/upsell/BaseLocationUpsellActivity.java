/*
 * Hosts a location opt-in flow that subclasses drive after onActivityCreate has wired the fragment
 * controller, the permission requester, the state client, the logger and the result recorder from
 * the service locator. getUpsellConfig builds one config from the launching intent's extras and
 * caches it for the activity's lifetime. requestLocationPermissions either shows the upsell
 * fragment at once or asks for runtime permissions. completeUpsell ends the activity through
 * finishWithResult, which records accept or decline, sets RESULT_OK with an "ls_result" extra and
 * logs the outcome. An activity recreated from saved state finishes itself in onResume.
 */
package com.facebook.location.upsell;

import app.livingroom.BroadcastProvider;
import app.livingroom.BroadcastRegistrarFactory;
import app.livingroom.EntryPoints;
import app.livingroom.ImageLoaderProvider;
import app.livingroom.LocationClient;
import app.livingroom.LocationOptInModule;
import app.livingroom.LocationUpsellBuilderImpl;
import app.livingroom.LocationUpsellConfig;
import app.livingroom.LocationUpsellFragment;
import app.livingroom.OptInLogger;
import app.livingroom.PermissionRequestOptions;
import app.livingroom.R;
import app.livingroom.ResultCode;
import app.livingroom.RuntimePermissionsRequester;
import app.livingroom.ServiceLocator;
import app.livingroom.SourceNames;
import app.livingroom.UpsellActivityListener;
import app.livingroom.UpsellFragmentCallback;
import app.livingroom.UpsellFragmentController;
import app.livingroom.UuidGenerator;
import app.livingroom.VisibilityState2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.runtimepermissions.RequestPermissionsConfig;

/**
 * Base activity that upsell will be implemented in.
 */
public abstract class BaseLocationUpsellActivity extends FbFragmentActivity {

  /**
   * The fragment is shown straight away only when both entries are granted; otherwise both are
   * requested together.
   */
  public static final String[] LOCATION_PERMISSIONS = {
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
  };

  /**
   * These public fields are null until onActivityCreate assigns them, so showUpsellFragment,
   * finishWithResult and requestLocationPermissions need creation to have run first.
   */
  public UpsellFragmentController dialogController;
  public APAProviderShape0S0000000 permissionsProvider;
  public LocationClient upsellStateManager;
  public OptInLogger logger;
  public BroadcastRegistrarFactory resultLogger;
  public RuntimePermissionsRequester permissionsManager;

  /**
   * Null until the first getUpsellConfig call, which builds and keeps it.
   */
  private LocationUpsellConfig upsellConfig;
  /**
   * Set when the activity is recreated from saved state, so that onResume finishes it instead of
   * resuming the flow.
   */
  private boolean wasRestored;

  /**
   * Shows upsell fragment, which allows the user to opt-in for location.
   */
  public static void showUpsellFragment(BaseLocationUpsellActivity activity) {
    OptInLogger logger = activity.logger;
    logger.eventLogger.logFunnelEvent("ls_dialog_impression", "", logger.extras);
    String containerName = "surface_location_upsell_fragment";
    // A null or empty config source leaves the fixed container name in place.
    if (!TextUtils.isEmpty(activity.getUpsellConfig().source)) {
      containerName = activity.getUpsellConfig().source;
    }

    activity.dialogController.showFragment(
        new LocationUpsellFragment(),
        containerName,
        "mechanism_location_sharing_button");
  }

  @Override
  public final void onActivityDestroy() {
    super.onActivityDestroy();

    // Null when creation never reached the controller's assignment.
    if (dialogController != null) {
      dialogController.release();
    }
  }

  @Override
  public void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    if (savedInstanceState != null) {
      wasRestored = true;
    }

    ServiceLocator serviceLocator = ServiceLocator.get(this);

    dialogController = new UpsellFragmentController(serviceLocator);

    permissionsProvider = RuntimePermissionsRequester.createProvider(serviceLocator);

    upsellStateManager = LocationClient.getInstance(serviceLocator);
    logger = LocationOptInModule.getLogger(serviceLocator);
    resultLogger = BroadcastProvider.get(serviceLocator);

    // Depends on permissionsProvider having been assigned just above.
    permissionsManager = permissionsProvider.createRequester(this);

    // Hide the fragment container view if the layout has one.
    final View resultFragment = findViewById(R.id.ls_fragment_container);
    // Layouts without this container are allowed, so a missing view is skipped.
    if (resultFragment != null) {
      resultFragment.setVisibility(View.GONE);
    }

    UpsellFragmentCallback callback = new UpsellFragmentCallback(this);
    // Started last so the callback sees every field already assigned.
    dialogController.start(this, callback);
  }

  /**
   * Builds the config from the launching intent once, falling back to defaults.
   */
  public final LocationUpsellConfig getUpsellConfig() {
    // Later calls return the cached instance, so later changes to the intent are not seen.
    if (upsellConfig == null) {
      Intent intent = getIntent();
      LocationUpsellBuilderImpl builder;
      // With no intent, source and entry point come from SURFACE_DEFAULT, the session id is a
      // fresh UUID and the format is "dialog". Fallback, skip_check, unit id and auto_accept are
      // not set on this path.
      if (intent == null) {
        builder = LocationUpsellConfig.newBuilder();
        Integer surface = VisibilityState2.SURFACE_DEFAULT;
        if (surface != null) {
          builder.source = SourceNames.forSurface(surface);
        }
        if (surface != null) {
          builder.entryPoint = EntryPoints.forSurface(surface);
        }
        builder.setSessionId(UuidGenerator.generate().toString());
        builder.format = "dialog";
      } else {
        // Each string extra falls back when it is missing or empty. For example, an intent with
        // only "format" set gets the default source, the default entry point and a new session id.
        String source = intent.hasExtra("source") ? intent.getStringExtra("source") : null;
        if (TextUtils.isEmpty(source)) {
          source = SourceNames.forSurface(VisibilityState2.SURFACE_DEFAULT);
        }
        String entryPoint =
            intent.hasExtra("entry_point") ? intent.getStringExtra("entry_point") : null;
        if (TextUtils.isEmpty(entryPoint)) {
          entryPoint = EntryPoints.forSurface(VisibilityState2.SURFACE_DEFAULT);
        }
        String sessionId =
            intent.hasExtra("session_id") ? intent.getStringExtra("session_id") : null;
        if (TextUtils.isEmpty(sessionId)) {
          sessionId = UuidGenerator.generate().toString();
        }
        String format = intent.hasExtra("format") ? intent.getStringExtra("format") : null;
        if (TextUtils.isEmpty(format)) {
          format = "dialog";
        }
        // True only when the extra is present and set to true.
        boolean nt = intent.hasExtra("nt") && intent.getBooleanExtra("nt", false);

        builder = LocationUpsellConfig.newBuilder();
        builder.setSource(source);
        builder.setEntryPoint(entryPoint);
        builder.setSessionId(sessionId);
        // Passed through unchecked and stays null when the extra is absent.
        builder.setUnitId(intent.getStringExtra("unit_id"));
        // Defaults apply when an extra is absent: fallback becomes true, while skip_check and
        // auto_accept become false.
        builder.fallback = getIntent().getBooleanExtra("fallback", true);
        builder.skipCheck = getIntent().getBooleanExtra("skip_check", false);
        builder.format = format;
        builder.autoAccept = getIntent().getBooleanExtra("auto_accept", false);
        builder.nt = nt;
      }
      upsellConfig = new LocationUpsellConfig(builder);
    }

    return upsellConfig;
  }

  /**
   * Completes upsell activity with a given result code.
   */
  public final void completeUpsell(boolean marketingConsent) {
    // Only the Location History subclass adds its "lh_result" extra to the result.
    if (!(this instanceof LocationHistoryUpsellActivity)) {
      finishWithResult(marketingConsent, null);
      return;
    }

    LocationHistoryUpsellActivity activity = (LocationHistoryUpsellActivity) this;
    Intent resultData = new Intent();
    resultData.putExtra("lh_result", activity.lhResult);
    ((BaseLocationUpsellActivity) activity).finishWithResult(marketingConsent, resultData);
  }

  /**
   * Finishes activity and records the provided result.
   */
  private void finishWithResult(boolean marketingConsent, Intent resultData) {
    // Other activities pass null here, so an empty intent is created to carry "ls_result".
    if (resultData == null) {
      resultData = new Intent();
    }

    if (marketingConsent) {
      resultLogger.record(ResultCode.ACCEPTED);
    } else {
      resultLogger.record(ResultCode.DECLINED);
    }

    // RESULT_OK is set for both accept and decline, so callers must read "ls_result" to learn the
    // choice.
    resultData.putExtra("ls_result", marketingConsent);
    setResult(Activity.RESULT_OK, resultData);
    finish();
    logger.logResult(marketingConsent);
  }

  /**
   * Requests location permissions.
   */
  public final boolean requestLocationPermissions() {
    // The current mode decides between skipping, showing the fragment and prompting for
    // permissions.
    final Integer mode = upsellStateManager.getState().mode;
    // In search mode nothing is shown and false is returned; LocationUpsellActivity then completes
    // with true.
    if (mode == VisibilityState2.SURFACE_SEARCH) {
      return false;
    }

    // Permissions that are granted outside sharing mode go straight to the fragment. In sharing
    // mode the runtime request is made even when both are already granted.
    if (permissionsManager.areAllPermissionsGranted(LOCATION_PERMISSIONS)
        && mode != VisibilityState2.SURFACE_SHARING) {
      showUpsellFragment(this);
    } else {
      logger.eventLogger.logFunnelEvent("ls_perm_dialog_impression", "", logger.extras);

      PermissionRequestOptions permissionRequestOptions = new PermissionRequestOptions();
      permissionRequestOptions.setMode(3);
      RequestPermissionsConfig config = new RequestPermissionsConfig(permissionRequestOptions);

      // The listener receives the outcome of the request and holds this activity.
      permissionsManager.requestPermissions(
          LOCATION_PERMISSIONS, config, new UpsellActivityListener(this));
    }

    return true;
  }

  @Override
  public final void onResume() {
    super.onResume();

    // Once finish() has run, isFinishing() is true, so the dim below is skipped.
    if (wasRestored) {
      this.finish();
    }

    if (!isFinishing()) {
      final WindowManager.LayoutParams windowParams = getWindow().getAttributes();
      // Dims what lies behind the window to 40% so the upsell reads as an overlay.
      windowParams.dimAmount = 0.4f;
      windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      getWindow().setAttributes(windowParams);
    }
  }
}
