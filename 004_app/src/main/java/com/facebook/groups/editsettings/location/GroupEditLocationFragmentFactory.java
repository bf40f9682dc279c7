/*
 * Chooses which location-editing fragment to open for a group and logs the click to the funnel
 * logger first.
 */
package com.facebook.groups.editsettings.location;

import app.livingroom.AnalyticsEvent5;
import app.livingroom.ExperimentConfig3;
import app.livingroom.FragmentFactory;
import app.livingroom.FunnelLogger;
import app.livingroom.GatekeeperStore;
import app.livingroom.GroupEditLocationFragment;
import app.livingroom.GroupEditLocationNewDesignFragment;
import app.livingroom.MobileConfigProvider;
import app.livingroom.ServiceLocator;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.funnellogger.FunnelLoggerImpl;

public class GroupEditLocationFragmentFactory implements FragmentFactory {
   public FunnelLogger funnelLogger;
   public GatekeeperStore gatekeeperStore;

   /**
    * initialize must run before this, since the logger and gatekeeper store are only set there.
    */
   public final Fragment createFragment(Intent intent) {
      this.funnelLogger.logEvent(AnalyticsEvent5.EDIT_LOCATION_CLICK, "edit_location_click");
      // The new design is used only when both the gatekeeper flag and the intent extra are true,
      // and either one defaults to false; otherwise the older fragment is used.
      if(((ExperimentConfig3) this.gatekeeperStore).getBoolean(286431368976714L, false)
            && intent.getBooleanExtra("group_set_location_new_design_enabled", false)) {
         Fragment fragment = new GroupEditLocationNewDesignFragment();
         // Both branches pass the intent's extras through unchanged as the fragment arguments.
         fragment.setArguments(intent.getExtras());
         return fragment;
      }

      Fragment fragment = new GroupEditLocationFragment();
      fragment.setArguments(intent.getExtras());
      return fragment;
   }

   @Override
   public final void initialize(Context context) {
      ServiceLocator locator = ServiceLocator.get(context);
      this.funnelLogger = FunnelLoggerImpl.getInstance(locator);
      this.gatekeeperStore = MobileConfigProvider.create(locator);
   }
}
