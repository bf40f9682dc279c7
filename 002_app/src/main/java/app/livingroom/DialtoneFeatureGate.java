/*
 * Answers whether a dialtone feature is on, and counts upsell impressions. isFeatureEnabled
 * returns false when prefs.BVU() is false or the feature is missing from the flag store's enabled
 * list, and it ties manual-switcher mode to the indicator's upsell state. A per-feature Boolean
 * cache, filled once from preferences with a default of true, backs shouldShowUpsell.
 * recordUpsellImpression raises a stored counter and turns the feature's cached and stored flag
 * off once a threshold is met. One instance is shared through getInstance.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class DialtoneFeatureGate
{
  private static volatile DialtoneFeatureGate __INSTANCE__;
  /**
   * Keyed by each feature's preference key. Once loaded, it is also rewritten when a feature is
   * switched off.
   */
  public final Map featureCache = ConcurrentMaps.newMap();
  private final FeatureFlagStore featureFlags;
  /**
   * Volatile so that a thread which sees initialized as true also sees the cache entries written
   * before it.
   */
  private volatile boolean initialized;
  private final InstanceProvider autoSwitchSupplier;
  public final FbSharedPreferences prefs;
  public final DialtoneUpsellCounter upsellCounter = new DialtoneUpsellCounter(this);
  
  /**
   * Double-checked: the unlocked test skips the lock once loaded, and the test inside the lock
   * stops two threads from both filling the cache. A feature with no stored value is cached as
   * true.
   */
  private static void loadFeatureCache(DialtoneFeatureGate gate)
  {
    if (!gate.initialized) {
      synchronized (gate)
      {
        if (!gate.initialized)
        {
          DialtoneFeature[] features = DialtoneFeature.values();
          int size = features.length;
          int i = 0;
          while (i < size)
          {
            DialtoneFeature feature = features[i];
            PrefKey2 key = FeaturePrefs.keyFor(feature);
            gate.featureCache.put(key, Boolean.valueOf(gate.prefs.Arc(key, true)));
            i += 1;
          }
          gate.initialized = true;
        }
        return;
      }
    }
  }
  
  private DialtoneFeatureGate(InjectorContext injectorContext)
  {
    prefs = PrefsProvider.get(injectorContext);
    featureFlags = FeatureFlagStore.get(injectorContext);
    autoSwitchSupplier = ProviderFactory2.get(16798, injectorContext);
  }
  
  public static final DialtoneFeatureGate getInstance(InjectorContext injectorContext)
  {
    // Double-checked creation of one shared instance built with the application injector. If
    // acquire returns null, nothing is built here and the current field value is returned.
    if (__INSTANCE__ == null) {
      synchronized (DialtoneFeatureGate.class)
      {
        ScopeGuard guard = ScopeGuard.acquire(__INSTANCE__, injectorContext);
        if (guard != null) {
          try
          {
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            __INSTANCE__ = new DialtoneFeatureGate(applicationInjector);
          }
          finally
          {
            guard.release();
          }
        }
      }
    }
    return __INSTANCE__;
  }
  
  public final boolean isFeatureEnabled(DialtoneFeature featureToCheck)
  {
    if (!prefs.BVU()) {
      return false;
    }
    loadFeatureCache(this);
    if (!((ImmutableList)featureFlags.getEnabledFeatures()).contains(featureToCheck)) {
      return false;
    }
    // Manual-switcher mode counts as on only while no indicator upsell is due. For example, while
    // shouldShowUpsell(FB4A_INDICATOR) is true, it reports false.
    if (featureToCheck.equals(DialtoneFeature.DIALTONE_MANUAL_SWITCHER_MODE)) {
      return !shouldShowUpsell(DialtoneFeature.FB4A_INDICATOR);
    }
    return true;
  }
  
  /**
   * Counts only when shouldShowUpsell is true and the feature has an entry in the counter's
   * thresholds; other features are ignored.
   */
  public final void recordUpsellImpression(DialtoneFeature featureToCheck)
  {
    if (shouldShowUpsell(featureToCheck))
    {
      DialtoneUpsellCounter counter = upsellCounter;
      synchronized (counter)
      {
        if (counter.thresholds.containsKey(featureToCheck))
        {
          PrefKey2 countKey = FeaturePrefs.prefRoot.child("count/").child(featureToCheck.prefString);
          int count = counter.gate.prefs.B42(countKey, 0);
          PrefsEditor editor = counter.gate.prefs.edit();
          // For example, with a threshold of 3 and a stored count of 2, newCount becomes 3, is
          // saved, and reaches the threshold.
          int newCount = count + 1;
          editor.putInt(countKey, newCount);
          editor.apply();
          // Once the threshold is reached, the feature is switched off and its counter cleared
          if (newCount >= ((Integer)counter.thresholds.get(featureToCheck)).intValue())
          {
            DialtoneFeatureGate gate = counter.gate;
            synchronized (gate)
            {
              PrefKey2 key = FeaturePrefs.keyFor(featureToCheck);
              // Proceeds when the cache has no entry or holds true, so a feature that is already
              // off is not reset again.
              if (!gate.featureCache.containsKey(key) || false != ((Boolean)gate.featureCache.get(key)).booleanValue())
              {
                DialtoneUpsellCounter gateCounter = gate.upsellCounter;
                synchronized (gateCounter)
                {
                  PrefsEditor resetEditor = gateCounter.gate.prefs.edit();
                  resetEditor.remove(FeaturePrefs.prefRoot.child("count/").child(featureToCheck.prefString));
                  resetEditor.apply();
                }
                PrefsEditor featureEditor = gate.prefs.edit();
                featureEditor.putBoolean(key, false);
                featureEditor.apply();
                Boolean disabled = false;
                synchronized (gate)
                {
                  // Loading first means a cache that was not yet initialised cannot later
                  // overwrite this false entry.
                  loadFeatureCache(gate);
                  gate.featureCache.put(key, disabled);
                }
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Returns false when the feature is off. It returns true when the show-again flag is on and the
   * feature is in the counter's shown set. Otherwise it returns the cached flag, or true when
   * there is none.
   */
  public final boolean shouldShowUpsell(DialtoneFeature featureToCheck)
  {
    if (!isFeatureEnabled(featureToCheck)) {
      return false;
    }
    if ((!isFeatureEnabled(DialtoneFeature.ADVANCED_UPSELL_FOR_ALL_SHOW_AGAIN)) || (!upsellCounter.shown.contains(featureToCheck)))
    {
      PrefKey2 key = FeaturePrefs.keyFor(featureToCheck);
      synchronized (this)
      {
        if (featureCache.containsKey(key)) {
          return (Boolean)featureCache.get(key);
        }
        return true;
      }
    }
    return true;
  }
  
  /**
   * All three conditions must hold: the enable-upsell flag off, the injected supplier true, and
   * the balance auto-switch flag on.
   */
  public final boolean shouldAutoSwitch()
  {
    return (!isFeatureEnabled(DialtoneFeature.AUTOFLEX_ENABLE_UPSELL)) && (((Boolean)autoSwitchSupplier.get()).booleanValue()) && (isFeatureEnabled(DialtoneFeature.ZERO_BALANCE_AUTO_SWITCH));
  }

  public final boolean isEnabled(DialtoneFeature feature) {
    return isFeatureEnabled(feature);
  }
}
