/*
 * Records string keys with a timestamp in seconds into a cache shared per user scope, keeping only
 * the first time each key is seen. getInstance returns one helper per user scope and builds it
 * under the class lock. The constructor wires the same cache, a serializer and a preferences key
 * into a VpvStore, and clearing user data clears that store.
 */
package com.facebook.feedplugins.pymk.recentpymkvpv;

import app.livingroom.InjectorContext;
import app.livingroom.PrefKeys3;
import app.livingroom.RecentPymkVpvCache;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil;
import app.livingroom.UserDataClearable;
import app.livingroom.UserScopedInjection;
import app.livingroom.VpvSerializer;
import app.livingroom.VpvStore;
import app.livingroom.VpvStoreBuilder;

import com.facebook.api.feed.RecentPYMKVPV;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

@UserScoped
public final class RecentPYMKVpvsHelper implements UserDataClearable {
  private static UserScopedInjection scopedInstance;

  public ScopeSnapshot componentContext;
  public VpvStore vpvStore;

  private RecentPYMKVpvsHelper(final InjectorContext glFinder) {
    componentContext = new ScopeSnapshot(2, glFinder);
    VpvStoreBuilder builder = new VpvStoreBuilder();
    builder.cache = (RecentPymkVpvCache) ServiceLocator.getService(1, 25687, componentContext);
    builder.serializer = new VpvSerializer();
    builder.name = "RecentPYMKVpvsHelper";
    builder.prefs = (FbSharedPreferences) ServiceLocator.getService(0, 25872, componentContext);
    builder.prefKey = PrefKeys3.VPV_PREF_KEY;
    vpvStore = builder.build();
  }

  /**
   * When enter reports true, a helper is built with the scope-aware injector. Otherwise the value
   * already held is returned. release always runs, even if construction throws.
   */
  public static final RecentPYMKVpvsHelper getInstance(final InjectorContext glFinder) {
    synchronized (RecentPYMKVpvsHelper.class) {
      scopedInstance = UserScopedInjection.obtain(scopedInstance);
      try {
        if (scopedInstance.enter(glFinder)) {
          InjectorContext scopeAwareInjector = (InjectorContext) scopedInstance.getScopeAwareInjector();
          scopedInstance.value = new RecentPYMKVpvsHelper(scopeAwareInjector);
        }
        UserScopedInjection scopedInjection = scopedInstance;
        return (RecentPYMKVpvsHelper) scopedInjection.value;
      } finally {
        scopedInstance.release();
      }
    }
  }

  /**
   * Null or empty keys are ignored, and a key already in the cache keeps its earlier timestamp.
   * The time is cut to whole seconds and cast to int: for example, 5,500 ms becomes 5.
   */
  public final void recordVpv(final String s) {
    if (StringUtil.isNullOrEmpty(s)) {
      return;
    }
    RecentPymkVpvCache cache = (RecentPymkVpvCache) ServiceLocator.getService(1, 25687, componentContext);
    if (cache.cache.containsItem(s)) {
      return;
    }
    RecentPymkVpvCache vpvCache = (RecentPymkVpvCache) ServiceLocator.getService(1, 25687, componentContext);
    // timestamp is stored in seconds
    RecentPYMKVPV vpv = new RecentPYMKVPV(s, (int) (System.currentTimeMillis() / 1000));
    vpvCache.cache.store.put(s, vpv);
  }

  @Override
  public final void clearUserData() {
    vpvStore.clear();
  }
}
