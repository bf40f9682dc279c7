/*
 * Decides which unconnected-video prompt, if any, is due. It uses two stamped preference values of
 * the form count;nanoTime and a sessions counter, all under one preference prefix. pickTooltipKey
 * tries tooltipShownKey, then ctaShownKey if an experiment flag allows it, and otherwise resets
 * the stamps through recordSession once the relevant stamp is old enough. Limits and flags come
 * from experiment config, with the defaults written in each call.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class UnconnectedVideoTooltipManager {
   /**
    * Built once under the class lock; it is volatile so the unsynchronized first check sees a
    * fully built instance.
    */
   private static volatile UnconnectedVideoTooltipManager instance;
   public static PrefKey2 ctaShownKey;
   public static PrefKey2 sessionsCompletedKey;
   public static PrefKey2 tooltipShownKey;
   public static PrefKey2 videoConnectionsKey;
   public ScopeSnapshot injector;

   static {
      PrefKeyFactory factory = (PrefKeyFactory)CacheRoot.root;
      videoConnectionsKey = factory.forKey("em_video_connections/");
      factory = (PrefKeyFactory)videoConnectionsKey;
      tooltipShownKey = factory.forKey("page_like_tooltip_shown_key_v1");
      ctaShownKey = ((PrefKeyFactory)videoConnectionsKey).forKey("page_cta_shown_key_v1");
      sessionsCompletedKey = ((PrefKeyFactory)videoConnectionsKey).forKey("sessions_completed");
   }

   private UnconnectedVideoTooltipManager(InjectorContext injectorContext) {
      this.injector = new ScopeSnapshot(2, injectorContext);
   }

   public static final UnconnectedVideoTooltipManager getInstance(InjectorContext injectorContext) {
      if(instance == null) {
         synchronized(UnconnectedVideoTooltipManager.class) {
            // When enter returns null, nothing is built here and instance is returned as it
            // stands, possibly null.
            ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
            if(guard != null) {
               try {
                  InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                  instance = new UnconnectedVideoTooltipManager(applicationInjector);
               } finally {
                  guard.exit();
               }
            }
         }
      }

      return instance;
   }

   /**
    * Only while the sessions counter is at or below its limit (default 15), stamps tooltipShownKey
    * with count 0 and the current time. It stamps ctaShownKey the same way when the flag is on,
    * and never raises the counter itself.
    */
   private void recordSession() {
      if(((FbSharedPreferences)ServiceLocator.getService(1, 25872, this.injector)).getInt(sessionsCompletedKey, 0) <= ((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(0, 8313, this.injector)).config).getInt(572824083631477L, 15)) {
         String value = "0;" + System.nanoTime();
         PrefsEditor editor = ((FbSharedPreferences)ServiceLocator.getService(1, 25872, this.injector)).edit();
         editor.putString(tooltipShownKey, value);
         editor.commit();
         if(((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(0, 8313, this.injector)).config).getBoolean(291349107059131L, false)) {
            editor = ((FbSharedPreferences)ServiceLocator.getService(1, 25872, this.injector)).edit();
            editor.putString(ctaShownKey, value);
            editor.commit();
            return;
         }
      }

   }

   /**
    * True only when preferences are ready, the key holds a two-part value, and more than the
    * configured hours (default 3240) have passed since its stamp. A missing or malformed value
    * counts as not expired.
    */
   private boolean isExpired(PrefKey2 key) {
      boolean expired = false;
      if(((FbSharedPreferences)ServiceLocator.getService(1, 25872, this.injector)).isReady()) {
         String[] stamped = readStampedValue(this, key);
         if(stamped != null && stamped.length == 2) {
            long elapsed = System.nanoTime() - Long.parseLong(stamped[1]);
            long limit = TimeUnit.HOURS.toNanos((long)((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(0, 8313, this.injector)).config).getInt(572824083828086L, 3240));
            expired = false;
            if(elapsed > limit) {
               expired = true;
            }

            return expired;
         }

         expired = false;
      }

      return expired;
   }

   /**
    * A maxCount of -1 always passes. Otherwise preferences must be ready, and the key passes if
    * its count is at most maxCount and its stamp is older than the wait (default 72 hours). With
    * no stored value, tooltipShownKey passes at once, while ctaShownKey passes only if
    * tooltipShownKey has reached its count (default 5) and is past the wait. For example, "3;t"
    * with maxCount 5 passes only 72 hours after t.
    */
   private final boolean shouldShow(PrefKey2 key, int maxCount) {
      boolean show = true;
      if(maxCount != -1) {
         if(((FbSharedPreferences)ServiceLocator.getService(1, 25872, this.injector)).isReady()) {
            String[] stamped = readStampedValue(this, key);
            if(stamped != null && stamped.length == 2) {
               if(Integer.parseInt(stamped[0]) <= maxCount && System.nanoTime() - Long.parseLong(stamped[1]) > TimeUnit.HOURS.toNanos((long)((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(0, 8313, this.injector)).config).getInt(572824083893623L, 72))) {
                  return show;
               }
            } else {
               if(key != ctaShownKey) {
                  return show;
               }

               String[] tooltipStamped = readStampedValue(this, tooltipShownKey);
               if(tooltipStamped != null && tooltipStamped.length == 2 && Integer.parseInt(tooltipStamped[0]) >= ((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(0, 8313, this.injector)).config).getInt(572824083565940L, 5)) {
                  long elapsed = System.nanoTime() - Long.parseLong(tooltipStamped[1]);
                  long limit = TimeUnit.HOURS.toNanos((long)((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(0, 8313, this.injector)).config).getInt(572824083893623L, 72));
                  show = true;
                  if(elapsed > limit) {
                     return show;
                  }
               }
            }
         }

         show = false;
      }

      return show;
   }

   // Stored values have the form "count;nanoTime".
   public static String[] readStampedValue(UnconnectedVideoTooltipManager manager, PrefKey2 key) {
      // Returns null when nothing is stored. A value without a semicolon splits into one part,
      // which callers reject by requiring length 2.
      String value = ((FbSharedPreferences)ServiceLocator.getService(1, 25872, manager.injector)).getString(key, (String)null);
      String[] parts;
      if(value != null) {
         parts = value.split(";");
      } else {
         parts = null;
      }

      return parts;
   }

   /**
    * Returns tooltipShownKey when it is due (count limit default 5), else ctaShownKey when the
    * flag is on and it is due (limit default 3). If neither is due, it checks whether the
    * flag-chosen key's stamp has expired; if so, it calls recordSession and returns
    * tooltipShownKey, otherwise null. Only that expiry branch writes preferences.
    */
   public final PrefKey2 pickTooltipKey() {
      if(this.shouldShow(tooltipShownKey, ((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(0, 8313, this.injector)).config).getInt(572824083565940L, 5))) {
         return tooltipShownKey;
      } else {
         PrefKey2 key;
         if(((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(0, 8313, this.injector)).config).getBoolean(291349107059131L, false) && this.shouldShow(ctaShownKey, ((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(0, 8313, this.injector)).config).getInt(572824083303795L, 3))) {
            return ctaShownKey;
         } else if(this.isExpired(((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(0, 8313, this.injector)).config).getBoolean(291349107059131L, false)?ctaShownKey:tooltipShownKey)) {
            this.recordSession();
            key = tooltipShownKey;
            return key;
         } else {
            return null;
         }
      }
   }
}
