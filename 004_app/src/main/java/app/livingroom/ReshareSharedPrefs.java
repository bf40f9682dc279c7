/*
 * User-scoped store for the reshare sheet's last-used menu item, built by the same
 * UserScopedInjection pattern as ReshareFunnelLogger. The preferences and ReshareConfig are looked
 * up through ServiceLocator from the held ScopeSnapshot on each call, not cached. shouldShowNux
 * combines a config flag with the stored item.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

@UserScoped
public final class ReshareSharedPrefs {
  private static UserScopedInjection scopeInjection;
  public ScopeSnapshot scopeSnapshot;

  private ReshareSharedPrefs(InjectorContext injectorContext) {
    this.scopeSnapshot = new ScopeSnapshot(2, injectorContext);
  }

  public static final ReshareSharedPrefs getInstance(InjectorContext injectorContext) {
    ReshareSharedPrefs r;
    synchronized (ReshareSharedPrefs.class) {
      scopeInjection = UserScopedInjection.obtain(scopeInjection);
      try {
        if (scopeInjection.enter(injectorContext)) {
          InjectorContext scopedContext = (InjectorContext) scopeInjection.getScopeAwareInjector();
          scopeInjection.value = new ReshareSharedPrefs(scopedContext);
        }
        r = (ReshareSharedPrefs) scopeInjection.value;
      } finally {
        scopeInjection.release();
      }
    }
    return r;
  }

  public static String getLastUsedItem(ReshareSharedPrefs reshareSharedPrefs) {
    // Returns the empty string when nothing has been stored yet.
    return ((FbSharedPreferences) ServiceLocator.getService(0, 25872, reshareSharedPrefs.scopeSnapshot)).getString(ReshareSheetPrefKeys.LAST_USED_MENU_ITEM, "");
  }

  public final void setLastUsedItem(String str) {
    // The action name for code 14 is never written, so the previously stored item survives when it
    // is chosen.
    if (!TextUtils.equals(str, ShareActionCode.getActionName(14))) {
      PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, this.scopeSnapshot)).edit();
      editor.putString(ReshareSheetPrefKeys.LAST_USED_MENU_ITEM, str);
      editor.apply();
    }
  }

  public final boolean shouldShowNux() {
    ReshareConfig reshareConfig = (ReshareConfig) ServiceLocator.getService(1, 10223, this.scopeSnapshot);
    // This is true only when the flag is on and the stored item differs from the action name for
    // code 1.
    return ((ExperimentConfig3) reshareConfig.qe).getBoolean(288037687074615L)
        && !TextUtils.equals(getLastUsedItem(this), ShareActionCode.getActionName(1));
  }
}
