/*
 * Turns a date picker's result into an updated filter section and hands it to the filter bar's
 * state, using the component context, filter section and picked option that the handler supplies.
 * The section's options are walked in order. The picked option, matched by identity, is rebuilt
 * with a flag set true and the range as JSON and two display strings. Options for which A8j(202)
 * holds are rebuilt with that flag false, and all others are copied unchanged, so the list keeps
 * its length and order.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import com.facebook.litho.EventHandler;

public class PendingResultHandler {
   public final void onActivityResult(Intent data) {
      // For any other subclass the result is ignored and nothing changes.
      if (this instanceof DatePickerResultHandler) {
         DatePickerResultHandler handler = (DatePickerResultHandler)this;
         Calendar startDate = (Calendar)data.getSerializableExtra(StringTable.get(180));
         Calendar endDate = (Calendar)data.getSerializableExtra(StringTable.get(178));
         Context context = handler.componentContext.androidContext;
         GSTModelShape1S0000000 filterSection = handler.filterSection;
         GSTModelShape1S0000000 option = handler.option;
         ImmutableList.Builder builder = ImmutableList.builder();
         GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
         Iterator iterator = filterSection.A8g(390).iterator();

         while(iterator.hasNext()) {
            GSTModelShape1S0000000 current = (GSTModelShape1S0000000)iterator.next();
            GSMBuilderShape0S0000000 optionBuilder;
            if (current == option) {
               optionBuilder = GSTModelShape1S0000000.A17(current, factory, 18);
               Preconditions.checkNotNull(optionBuilder);
               // no end date, or an end on the start day, means the range lasts until the end of the start day
               Calendar rangeEnd = endDate;
               // Comparing the day of year together with the year keeps the same day in different
               // years from counting as one day.
               if (endDate == null || startDate.get(6) == endDate.get(6) && startDate.get(1) == endDate.get(1)) {
                  rangeEnd = (Calendar)startDate.clone();
                  rangeEnd.set(11, 23);
                  rangeEnd.set(12, 59);
                  rangeEnd.set(13, 59);
               }

               // Times are whole seconds since the epoch; for a start at midnight with no end, end
               // comes out as start + 86399 and the JSON reads {"start":S, "end": S+86399}.
               Long start = startDate.getTimeInMillis() / 1000L;
               Long end = rangeEnd.getTimeInMillis() / 1000L;
               DateRange range = new DateRange(String.format(Locale.US, "{\"start\":%s, \"end\": %s}", start, end), start, end);
               Preconditions.checkNotNull(range);
               optionBuilder.A0H(true, 21);
               optionBuilder.setStringAt(range.json, 36);
               optionBuilder.setStringAt(range.formatRange(context), 38);
               // formatDateRange takes milliseconds, so the stored seconds are scaled back up by
               // 1000 here.
               optionBuilder.setStringAt(DateUtils.formatDateRange(context, range.startTime * 1000L, 1000L * range.endTime, 98330), 9);
            } else if (current.A8j(202)) {
               optionBuilder = GSTModelShape1S0000000.A17(current, factory, 18);
               Preconditions.checkNotNull(optionBuilder);
               optionBuilder.A0H(false, 21);
            } else {
               builder.add(current);
               continue;
            }

            builder.add(optionBuilder.A08(114));
         }

         GSTModelShape1S0000000 updated = PilterUtils.withPilterOptions(filterSection, builder.build());
         // Without a state updater from the context the rebuilt section is dropped, and the filter
         // bar keeps its old one.
         EventHandler updater = FilterBarComponent.getStateUpdater(handler.componentContext);
         if (updater != null) {
            FilterBarComponent.dispatchStateUpdate(updater, handler.filterSection, updated);
         }

      }
   }
}
