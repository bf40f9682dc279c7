/*
 * Looks up a per-user config value under the key "logged_in_" plus the user id, through the
 * service locator. A null or empty user id returns null without any lookup.
 */
package app.livingroom;

import android.text.TextUtils;

public final class LoggedInStoreProvider {
   public ScopeSnapshot mProvider;

   public LoggedInStoreProvider(InjectorContext injector) {
      this.mProvider = new ScopeSnapshot(3, injector);
   }

   public static final ConfigValue getStore(LoggedInStoreProvider provider, String userId) {
      return !TextUtils.isEmpty(userId)?((ConfigStore2)ServiceLocator.getInstance(0, 33981, provider.mProvider)).forKey(StringUtil2.concat("logged_in_", userId)):null;
   }
}
