/*
 * A singleton module whose preferences map provider contributes nothing.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import android.content.Context;

import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class BugReporterModule implements PreferencesMapProvider {
   public volatile static BugReporterModule instance;

   public BugReporterModule() {
   }
   /**
    * Ignores the context and returns an empty map that cannot be modified, so this module adds no
    * preferences.
    */
   @Override
   public Map getPreferencesMap(final Context context) {
      return ImmutableMap.of();
   }
}
