package com.facebook.location.upsell;

import app.livingroom.LocationUpsellConfig;
import app.livingroom.OptInLogger;

import android.os.Bundle;

/**
 * Shows location permission upsell dialog if user is not already location opted in.
 */
public class LocationUpsellActivity extends BaseLocationUpsellActivity {

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    OptInLogger logger = super.logger;
    LocationUpsellConfig config = getUpsellConfig();

    OptInLogger.attachParams(logger, config);
    logger.eventLogger.logFunnelEvent("ls_flow_launched", "", logger.extras);

    // Nothing was requested, so complete the upsell with true.
    if (!requestLocationPermissions()) {
      completeUpsell(true);
    }
  }
}
