/*
 * Decides whether a quick-promotion definition passes one of its contextual filters. passesFilter
 * builds a preference key from the filter type name and reads a stored override. Unless the
 * override says SKIPPED, it asks ContextualFilterRegistry for the predicate, falling back to the
 * UNKNOWN type. getInstance creates the shared registry first if it does not exist yet.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter$Type;

import javax.inject.Singleton;

@Singleton
public final class QuickPromotionFilterChecker {
  /**
   * getInstance reads this field without locking. Volatile makes a reference written inside the
   * lock visible to those reads.
   */
  public static volatile QuickPromotionFilterChecker sInstance;
  public final ContextualFilterRegistry registry;
  private final FbSharedPreferences preferences;

  private QuickPromotionFilterChecker(ContextualFilterRegistry contextualFilterRegistry, FbSharedPreferences fbSharedPreferences) {
    this.registry = contextualFilterRegistry;
    this.preferences = fbSharedPreferences;
  }

  /**
   * The checker is built from the application injector. The registry is created under its own
   * class lock, nested inside this one, so the lock order here is this class, then
   * ContextualFilterRegistry.
   */
  public static final QuickPromotionFilterChecker getInstance(InjectorContext injectorContext) {
    if (sInstance == null) {
      synchronized (QuickPromotionFilterChecker.class) {
        ScopeGuard scopedProvider = ScopeGuard.enter(sInstance, injectorContext);
        if (scopedProvider != null) {
          try {
            InjectorContext injectorContext2 = injectorContext.getApplicationInjector();
            ContextualFilterRegistry registry;
            if (ContextualFilterRegistry.sInstance == null) {
              synchronized (ContextualFilterRegistry.class) {
                ScopeGuard scopedProvider2 = ScopeGuard.enter(ContextualFilterRegistry.sInstance, injectorContext2);
                if (scopedProvider2 != null) {
                  try {
                    InjectorContext injectorContext3 = injectorContext2.getApplicationInjector();
                    ContextualFilterRegistry.sInstance = new ContextualFilterRegistry(injectorContext3);
                  } finally {
                    scopedProvider2.exit();
                  }
                }
              }
            }
            registry = ContextualFilterRegistry.sInstance;
            FbSharedPreferences sharedPrefs = PrefsProvider.getPreferences(injectorContext2);
            sInstance = new QuickPromotionFilterChecker(registry, sharedPrefs);
          } finally {
            scopedProvider.exit();
          }
        }
      }
    }
    return sInstance;
  }

  public final boolean passesFilter(QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition definition, InterstitialTrigger interstitialTrigger) {
    boolean z = true;
    FbSharedPreferences fbSharedPreferences = this.preferences;
    QuickPromotionDefinition$ContextualFilter$Type type = filter.type;
    // A missing type is treated as UNKNOWN, both for the preference key and for the predicate
    // lookup.
    if (type == null) {
      type = QuickPromotionDefinition$ContextualFilter$Type.UNKNOWN;
    }
    PrefKeyFactory prefKeyFactory = (PrefKeyFactory) PreferenceKeys.FILTER_PREFIX;
    // Uri.encode percent-escapes any characters of the enum name outside the unreserved URI set
    // before the name becomes the key suffix.
    String encode = Uri.encode(type.name());
    PrefKey2 key = (PrefKey2) prefKeyFactory.extend(encode);
    // IntegerValues.DEFAULT is used when no override is stored for this type. The stored int is
    // then used as an index into IntegerValues.values(3), so it must lie within that array's
    // bounds.
    int value = fbSharedPreferences.getInt(key, IntegerValues.DEFAULT);

    // A stored override can skip the filter or force it to fail.
    Integer integer = IntegerValues.values(3)[value];
    // A SKIPPED override returns true without looking up or evaluating any predicate.
    if (!integer.equals(IntegerValues.SKIPPED)) {
      ContextualFilterRegistry contextualFilterRegistry = this.registry;
      QuickPromotionDefinition$ContextualFilter$Type type2 = filter.type;
      if (type2 == null) {
        type2 = QuickPromotionDefinition$ContextualFilter$Type.UNKNOWN;
      }
      ContextualFilterPredicate contextualFilter = contextualFilterRegistry.getFilter(type2);
      // If neither the type nor UNKNOWN has a registered predicate, contextualFilter stays null
      // and the filter counts as passed.
      if (contextualFilter == null) {
        contextualFilter = this.registry.getFilter(QuickPromotionDefinition$ContextualFilter$Type.UNKNOWN);
      }
      // FORCE_FAIL short-circuits the check, so passesTriggerFilter is not called.
      // onFilterEvaluated runs only on this failing path. For example, a FORCE_FAIL override on a
      // type with a predicate returns false even when that predicate would pass.
      if (contextualFilter != null && (integer.equals(IntegerValues.FORCE_FAIL) || !contextualFilter.passesTriggerFilter(definition, filter, interstitialTrigger))) {
        contextualFilter.onFilterEvaluated(definition, filter);
        z = false;
      }
    }
    return z;
  }
}
