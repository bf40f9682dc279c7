package com.facebook.location.upsell;

import app.livingroom.LocationUpsellConfig;
import app.livingroom.LocationUpsellLogger;

import android.os.Bundle;

/**
 * Shows location permission upsell dialog if user is not already location opted in.
 */
public class LocationUpsellActivity extends BaseLocationUpsellActivity {

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    LocationUpsellLogger logger = super.logger;
    LocationUpsellConfig config = getUpsellConfig();

    LocationUpsellLogger.attachParams(logger, config);
    logger.eventLogger.logEvent("ls_flow_launched", "", logger.params);

    // Nothing was requested, so complete the upsell with true.
    if (!requestLocationPermissions()) {
      completeUpsell(true);
    }
  }
}
