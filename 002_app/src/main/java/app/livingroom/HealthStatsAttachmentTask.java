/*
 * A Callable that saves one of two health stats files through the report builder. It then stores
 * the saved file's uri string under the key healthstats_json.txt, so callers holding the chosen
 * map can find the saved file.
 */
package app.livingroom;

import android.net.Uri;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Callable;

public final class HealthStatsAttachmentTask implements Callable {
   public final File fallbackHealthStatsFile;
   public final Map fallbackMap;
   public final File healthStatsFile;
   public final Map healthStatsMap;
   public final ReportBuilder reportBuilder;
   @Override
   public final Object call() {
      // The flag selects both the file to save and the map that receives its uri.
      final boolean enabled = this.reportBuilder.mQeAccessor.getBoolean(2306124780544852557L, false);
      // The flag defaults to false when unset, and in that case the fallback file and the fallback
      // map are used.
      File file = this.healthStatsFile;
      if (!enabled) {
         file = this.fallbackHealthStatsFile;
      }
      final Uri uri = ReportBuilder.save(this.reportBuilder, file);
      // A null uri means nothing was saved, so neither map gets an entry.
      if (uri != null) {
         Map<String, String> target = this.fallbackMap;
         if (enabled) {
            target = this.healthStatsMap;
         }
         target.put("healthstats_json.txt", uri.toString());
      }
      // Always returns null; the map entry is the only result.
      return null;
   }
   public HealthStatsAttachmentTask(final ReportBuilder reportBuilder, final File healthStatsFile, final File fallbackHealthStatsFile, final Map healthStatsMap, final Map fallbackMap) {
      this.reportBuilder = reportBuilder;
      this.healthStatsFile = healthStatsFile;
      this.fallbackHealthStatsFile = fallbackHealthStatsFile;
      this.healthStatsMap = healthStatsMap;
      this.fallbackMap = fallbackMap;
   }
}
