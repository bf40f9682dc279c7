package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/** Whether the viewer has seen the share sheet's choose-friends NUX, kept in shared preferences. */
public final class ChooseFriendsNuxStore {
  private final FbSharedPreferences prefs;

  public ChooseFriendsNuxStore(InjectorLike injector) {
    this.prefs = PrefsProvider.get(injector);
  }

  public static ChooseFriendsNuxStore getInstance(InjectorLike injector) {
    return new ChooseFriendsNuxStore(injector);
  }

  public final boolean hasSeenNux() {
    return this.prefs.getBoolean(ReshareSheetPrefKeys.CHOOSE_FRIENDS_NUX_KEY, false);
  }
}
