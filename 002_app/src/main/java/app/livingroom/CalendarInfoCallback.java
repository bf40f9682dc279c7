/*
 * Handles the calendar info query result. On success it walks the nested result models, checking
 * each level for null, to pull a page label, an appointment-status model, a screen intent tree, a
 * share-link label and a time zone id, then pushes them into the fragment reached through
 * fragmentRef.fragmentHolder. A status model becomes a Litho component tree in the fragment's
 * LithoView; a time zone rewires the share button and recomputes the selected date and scroll hour
 * in that zone. On failure it only reports an error and leaves the screen untouched.
 */
package app.livingroom;

import android.view.View;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment;

import java.util.Calendar;
import java.util.TimeZone;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class CalendarInfoCallback extends FailureHandler {
    /**
     * Built with the fragment-wrapper constructor, so fragmentHolder must be non-null when a
     * result or a failure arrives.
     */
    public final CalendarFragmentComponents fragmentRef;

    public CalendarInfoCallback(CalendarFragmentComponents fragmentRef) {
        this.fragmentRef = fragmentRef;
    }

    public void onResult(Object result) {
        GSTModelShape1S0000000 pageAppointmentCalendarDetails;
        GSTModelShape1S0000000 statusDetails;
        GSTModelShape1S0000000 timeZoneDetails;
        String timeZoneId;
        GSTModelShape1S0000000 appointmentStatus = null;
        NativeTemplateScreenIntentTree nativeTemplateScreenIntentTree = null;
        String shareLinkLabel = null;
        TimeZone timeZone = null;
        // A null result, a null value or a missing top-level model skips everything and leaves the
        // fragment as it was.
        GraphQLResult graphQlResult = (GraphQLResult)result;
        if (graphQlResult != null && (result = graphQlResult.value) != null && (pageAppointmentCalendarDetails = (GSTModelShape1S0000000)(Object)((GraphQLModel)(Object)(GSTModelShape1S0000000)result).getModel(3433103, GSTModelShape1S0000000.class, 1959976420)) != null) {
            // Page name, used later only in the share message.
            String pageLabel = pageAppointmentCalendarDetails.getString(310);
            // The status model, screen intent tree and share label stay null unless this sub-model
            // exists.
            if (pageAppointmentCalendarDetails != null && (statusDetails = (GSTModelShape1S0000000)(Object)((GraphQLModel)(Object)pageAppointmentCalendarDetails).getModel(363582902, GSTModelShape1S0000000.class, -1100972650)) != null) {
                appointmentStatus = (GSTModelShape1S0000000)(Object)((GraphQLModel)(Object)statusDetails).getModel(-1678809283, GSTModelShape1S0000000.class, 369377121);
                nativeTemplateScreenIntentTree = (NativeTemplateScreenIntentTree)(Object)((GraphQLModel)(Object)statusDetails).getModel(70991246, NativeTemplateScreenIntentTree.class, -1018368739);
                shareLinkLabel = ((GraphQLModel)(Object)statusDetails).getStringValue(-581976990);
            }
            if (pageAppointmentCalendarDetails != null && (timeZoneDetails = (GSTModelShape1S0000000)(Object)((GraphQLModel)(Object)pageAppointmentCalendarDetails).getModel(1658771266, GSTModelShape1S0000000.class, -1771168441)) != null && (timeZoneId = timeZoneDetails.getString(518)) != null) {
                // TimeZone.getTimeZone returns GMT for an id it does not recognise, so an unknown
                // id still yields a non-null zone.
                timeZone = TimeZone.getTimeZone(timeZoneId);
            }
            CalendarFragmentWrapper calendarFragmentWrapper = fragmentRef.fragmentHolder;
            AppointmentCalendarV3Fragment fragment = calendarFragmentWrapper.fragment;
            // Renders the status model in the fragment's LithoView and makes it visible; when the
            // model is absent, the view keeps its previous state.
            if (appointmentStatus != null) {
                ComponentContext componentContext = new ComponentContext(fragment.context);
                ComponentWrapper componentWrapper = new ComponentWrapper(componentContext.scopedContext);
                Component parentComponent = componentContext.parentComponent;
                // When the context has a parent component, its key becomes the wrapper's global
                // key.
                if (parentComponent != null) {
                    ((Component)componentWrapper).globalKey = parentComponent.key;
                }
                componentWrapper.model = appointmentStatus;
                LithoView lithoView = fragment.lithoView;
                ComponentTree.Builder componentTreeBuilder = ComponentTree.create(componentContext, (Component)componentWrapper);
                // Turns off asynchronous layout for this tree.
                componentTreeBuilder.asyncLayout = false;
                lithoView.setComponentTree(componentTreeBuilder.build());
                fragment.lithoView.setVisibility(View.VISIBLE);
                fragment.loader.update(fragment);
            }
            // Assigned even when null, so a result without the status sub-model clears any earlier
            // tree.
            calendarFragmentWrapper.fragment.screenIntentTree = nativeTemplateScreenIntentTree;
            if (timeZone != null && timeZone != TimeZone.getDefault()) {
                AppointmentActionsView actionsView = calendarFragmentWrapper.fragment.actionsView;
                if (actionsView != null) {
                    // Hands the fragment's share button to the actions view, so toggling the menu
                    // hides it too.
                    actionsView.shareLinkButton = calendarFragmentWrapper.fragment.shareLinkButton;
                }
                if (shareLinkLabel != null) {
                    // The resource string is formatted with the page label and the share-link
                    // label; the button is then shown, an impression is logged and the click
                    // listener receives this message.
                    String shareMessage = calendarFragmentWrapper.fragment.context.getResources().getString(2131821758, pageLabel, shareLinkLabel);
                    ((BaseLinearLayout)calendarFragmentWrapper.fragment.shareLinkButton).setVisibility(View.VISIBLE);
                    CalendarEventLogger.logEvent(calendarFragmentWrapper.fragment.calendarEventLogger, ShareLinkEventNames.SHARE_LINK_IMPRESSION_EVENT);
                    calendarFragmentWrapper.fragment.shareLinkButton.setOnClickListener(new ShareLinkClickListener(calendarFragmentWrapper.fragment, shareMessage));
                }
                AppointmentCalendarV3Fragment zoneFragment = calendarFragmentWrapper.fragment;
                CalendarUtils calendarUtils = zoneFragment.calendarUtils;
                // The zone must be set before getCalendar, so the dates below are computed in the
                // page's zone rather than the device's.
                calendarUtils.timeZone = timeZone;
                Calendar selectedDate = calendarUtils.getCalendar(zoneFragment.locale);
                // timestampSeconds is in seconds; multiplying by 1000 gives milliseconds, so
                // 1,000,000 s becomes 1,000,000,000 ms.
                selectedDate.setTimeInMillis(1000L * zoneFragment.timestampSeconds);
                zoneFragment.selectedDate = selectedDate;
                // Cleared to midnight so selectedDate names a day rather than an instant.
                CalendarUtils.clearTime(calendarFragmentWrapper.fragment.selectedDate);
                AppointmentCalendarV3Fragment hourFragment = calendarFragmentWrapper.fragment;
                // A fresh calendar keeps the time of day that clearTime removed from selectedDate;
                // field 11 is Calendar.HOUR_OF_DAY, so 14:30 gives 14.
                Calendar scrollDate = hourFragment.calendarUtils.getCalendar(hourFragment.locale);
                scrollDate.setTimeInMillis(1000L * hourFragment.timestampSeconds);
                hourFragment.targetScrollHour = scrollDate.get(11);
                AppointmentCalendarV3Fragment scrollFragment = calendarFragmentWrapper.fragment;
                ScrollableDayView scrollableDayView = scrollFragment.scrollableDayView;
                // The hour is copied into the day view before the scroll is posted, because
                // ScrollToCurrentTimeRunnable reads it when it runs after layout.
                scrollableDayView.targetScrollHour = scrollFragment.targetScrollHour;
                scrollableDayView.post(new ScrollToCurrentTimeRunnable(scrollableDayView));
                AppointmentCalendarV3Fragment dateFragment = calendarFragmentWrapper.fragment;
                // Applies the recomputed date through the fragment's own setter.
                AppointmentCalendarV3Fragment.setSelectedDate(dateFragment, dateFragment.selectedDate);
            }
        }
    }

    /**
     * Reports the failure under the wrapper's class name; the fragment's state is not changed.
     */
    public void handleFailure(Throwable cause) {
        CalendarFragmentWrapper calendarFragmentWrapper = fragmentRef.fragmentHolder;
        ((ErrorReporter7) (ServiceLocator.getInstance(4, 16967, calendarFragmentWrapper.fragment.injector)))
                .report(calendarFragmentWrapper.getClass().getSimpleName(), "Fetch calendar info query failed");
    }
}
