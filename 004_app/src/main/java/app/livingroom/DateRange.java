/*
 * Holds a time range read from JSON with numeric start and end fields, keeps the source text, and
 * formats the range for display.
 */
package app.livingroom;

import android.content.Context;
import android.text.format.DateUtils;

import java.io.IOException;
import java.util.Map;

public final class DateRange {
   public final String json;
   public final Long startTime;
   public final Long endTime;

   public DateRange(String json, Long startTime, Long endTime) {
      this.json = json;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   /**
    * Returns null when either field is missing or the text can't be read, so callers must check
    * for it.
    */
   public static DateRange parse(String json) {
      try {
         Map values = (Map)((JsonMapper)CodecContext.getMapper()).readValue(json, new MapTypeReference());
         Long start = (Long)values.get("start");
         Long end = (Long)values.get("end");
         if (start != null && end != null) {
            return new DateRange(json, start, end);
         }
      } catch (IOException e) {
         // unreadable ranges are treated as absent
      }

      return null;
   }

   public final String formatRange(Context context) {
      // The fields are in seconds and are multiplied by 1000 to give the milliseconds DateUtils
      // expects; for example, a start of 60 becomes 60000.
      return DateUtils.formatDateRange(context, this.startTime * 1000L, 1000L * this.endTime, 524296);
   }
}
