/*
 * Refreshes the bug reporter configuration on every preference change it receives.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PreferenceChangeListener implements PrefChangeListener {
   public final BugReporterConfig helper;
   public PreferenceChangeListener(final BugReporterConfig helper) {
      this.helper = helper;
   }
   @Override
   public void onSharedPreferenceChanged(final FbSharedPreferences fbSharedPreferences, final PrefKey2 prefKey2) {
      BugReporterConfig.refresh(helper);
   }
}
