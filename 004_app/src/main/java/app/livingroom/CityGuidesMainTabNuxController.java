/*
 * Lazily created, process-wide controller whose one real decision is eligibility: it reports
 * VISIBLE when a shared-preferences flag is set and UNKNOWN otherwise. Its single trigger is the
 * main-tab-visible action, and onTriggered has an empty body.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

/**
 * Interstitial controller for city guides main tab triggered nux.
 */
@Singleton
public final class CityGuidesMainTabNuxController extends AbstractInterstitialController
    implements InterstitialController, InterstitialController4 {
  private final FbSharedPreferences prefs;

  private CityGuidesMainTabNuxController(InjectorContext injector) {
    prefs = PrefsProvider.get(injector);
  }

  /**
   * Double-checked creation: the unsynchronized null test skips the lock once instance is set, and
   * the volatile field makes the finished object visible to other threads. If ScopeGuard.enter
   * returns null, nothing is built and the current value, possibly still null, is returned.
   */
  public static final CityGuidesMainTabNuxController create(final InjectorContext lp) {
    if (instance == null) {
      synchronized (CityGuidesMainTabNuxController.class) {
        ScopeGuard guard = ScopeGuard.enter(instance, lp);
        if (guard != null) {
          try {
            InjectorContext injector = lp.getApplicationInjector();
            MobileConfigProvider.get(injector);
            instance = new CityGuidesMainTabNuxController(injector);
          } finally {
            guard.exit();
          }
        }
      }
    }
    return instance;
  }

  @Override
  public String getInterstitialId() {
    return "5239";
  }

  public Integer getEligibility(InterstitialTrigger trigger) {
    // A missing key counts as false, so the NUX stays UNKNOWN until the flag is stored as true.
    return this.prefs.getBoolean(CityGuidesPrefKeys.NUX_ENABLED, false) ? VisibilityState.VISIBLE : VisibilityState.UNKNOWN;
  }

  @Override
  public ImmutableList<InterstitialTrigger> getTriggers() {
    // A new list and trigger are built on every call, unlike controllers that cache their list.
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.CITY_GUIDES_MAIN_TAB_VISIBLE));
  }

  @Override
  public void onTriggered(Context context, InterstitialTrigger trigger, final Object object) {
  }

  private static volatile CityGuidesMainTabNuxController instance = null;
}
