/*
 * Handles a click on one option of a filter's popup menu, reading the item id as an index into the
 * filter's option list. For filters of type EVENT_TIME there are three paths. Leaving a
 * date-picker selection for a plain option rebuilds those two options. Picking a date-picker
 * option launches the calendar picker and registers a DatePickerResultHandler for its result.
 * Anything else falls through to FilterBarComponent.selectOption, which other filter types always
 * use. Each path ends by returning true, so the menu treats the click as handled.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.facebook.events.ui.date.EventsCalendarDatePickerActivity;
import com.facebook.graphql.enums.GraphQLLocalPilterType;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Calendar;
import java.util.Iterator;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class FilterMenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final ComponentContext componentContext;
   public final GSTModelShape1S0000000 section;
   public final ActivityResultHandlers activityResults;

   public FilterMenuClickListener(GSTModelShape1S0000000 section, ComponentContext componentContext, ActivityResultHandlers activityResults) {
      this.section = section;
      this.componentContext = componentContext;
      this.activityResults = activityResults;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      int itemId = item.getItemId();
      if (this.section.A5Q() == GraphQLLocalPilterType.EVENT_TIME) {
         ComponentContext context = this.componentContext;
         GSTModelShape1S0000000 filter = this.section;
         ActivityResultHandlers activityResults = this.activityResults;
         GSTModelShape1S0000000 selectedOption = PilterUtils.getSelectedPilter(filter);
         GSTModelShape1S0000000 clickedOption = (GSTModelShape1S0000000)filter.A8g(390).get(itemId);
         // Applies only when the current selection is a date-picker option and the clicked one is
         // not.
         if (selectedOption != null && FilterBarComponent.isDatePickerOption(selectedOption) && !FilterBarComponent.isDatePickerOption(clickedOption)) {
            ImmutableList.Builder builder = ImmutableList.builder();
            GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
            Iterator iterator = filter.A8g(390).iterator();

            while(iterator.hasNext()) {
               GSTModelShape1S0000000 option = (GSTModelShape1S0000000)iterator.next();
               GSMBuilderShape0S0000000 optionBuilder;
               // Options are matched by reference, so only the model instances held in the option
               // list match here.
               if (option == selectedOption) {
                  optionBuilder = GSTModelShape1S0000000.A17(option, factory, 18);
                  Preconditions.checkNotNull(optionBuilder);
                  // The previous date option is cleared, along with its string fields at 9 and 36.
                  optionBuilder.A0H(false, 21);
                  optionBuilder.setStringAt((String)null, 9);
                  optionBuilder.setStringAt((String)null, 36);
               } else if (option == clickedOption) {
                  optionBuilder = GSTModelShape1S0000000.A17(option, factory, 18);
                  Preconditions.checkNotNull(optionBuilder);
                  // The clicked option becomes selected; all other options are added unchanged.
                  optionBuilder.A0H(true, 21);
               } else {
                  builder.add(option);
                  continue;
               }

               builder.add(optionBuilder.A08(114));
            }

            GSTModelShape1S0000000 updated = PilterUtils.withPilterOptions(filter, builder.build());
            EventHandler updater = FilterBarComponent.getStateUpdater(context);
            if (updater != null) {
               FilterBarComponent.dispatchStateUpdate(updater, filter, updated);
            }
         } else if (FilterBarComponent.isDatePickerOption(clickedOption)) {
            GSTModelShape1S0000000 pickedOption = (GSTModelShape1S0000000)filter.A8g(390).get(itemId);
            String rangeJson = pickedOption.A8i(437);
            Intent intent;
            // When the option carries range JSON the picker opens on that range; otherwise it
            // starts now with no end.
            if (rangeJson != null) {
               DateRange range = DateRange.parse(rangeJson);
               // DateRange.parse returns null for unreadable or incomplete JSON, and this check
               // then throws.
               Preconditions.checkNotNull(range);
               Context androidContext = context.androidContext;
               Calendar start = Calendar.getInstance();
               // Range values are seconds; for example, 60 becomes 60000 milliseconds.
               start.setTimeInMillis(range.startTime * 1000L);
               Calendar end = Calendar.getInstance();
               end.setTimeInMillis(range.endTime * 1000L);
               intent = EventsCalendarDatePickerActivity.A00(androidContext, start, end);
            } else {
               intent = EventsCalendarDatePickerActivity.A00(context.androidContext, Calendar.getInstance(), (Calendar)null);
            }

            intent.putExtra("extra_calendar_picker_title", pickedOption.A8i(310));
            // Only dates can be picked; the time picker is turned off.
            intent.putExtra("extra_enable_time_picker", false);
            Context androidContext = context.androidContext;
            DatePickerResultHandler resultHandler = new DatePickerResultHandler(context, filter, pickedOption);
            // The context chain must contain an Activity, or this check throws before anything is
            // launched.
            Activity activity = (Activity)ContextInstanceFinder.findContextOfType(androidContext, Activity.class);
            Preconditions.checkNotNull(activity);
            IntentLauncher.startActivityForResult(intent, 553, activity);
            // The handler is stored under the same code 553 used for the launch, replacing any
            // handler still waiting under it.
            activityResults.pendingHandlers.put(553, resultHandler);
         } else {
            FilterBarComponent.selectOption(context, filter, itemId);
         }
      } else {
         FilterBarComponent.selectOption(this.componentContext, this.section, itemId);
      }

      return true;
   }
}
