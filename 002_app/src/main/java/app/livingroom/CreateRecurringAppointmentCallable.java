/*
 * Builds and runs the recurring-appointment edit mutation for the fragment's current appointment,
 * sending the page, an id, notes, instance start and end times, the series and a custom duration.
 * All fields are read from the fragment's appointmentModel at call time, and the request goes
 * through analyticsHelper.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CreateRecurringAppointmentCallable implements Callable {
    public final CreateAppointmentFragment mFragment;
    public final TimeRange2 mTimeRange;

    public CreateRecurringAppointmentCallable(CreateAppointmentFragment createAppointmentFragment, TimeRange2 timeRange2) {
        this.mFragment = createAppointmentFragment;
        this.mTimeRange = timeRange2;
    }

    @Override
    public final Object call() {
        RecurringAppointmentEditMutation recurringAppointmentEditMutation = new RecurringAppointmentEditMutation();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(134);
        input.A0G(this.mFragment.pageId, 160);
        CreateBookingAppointmentModel createBookingAppointmentModel = this.mFragment.appointmentModel;
        String str = createBookingAppointmentModel.appointmentId;
        // Falls back to requestOwnerId when there is no appointment id. If both are null, no id is
        // sent.
        if (str == null) {
            str = createBookingAppointmentModel.requestOwnerId;
        }
        if (str != null) {
            input.A0G(str, 204);
        }
        if (!StringUtil.isNullOrEmpty(this.mFragment.appointmentModel.notes)) {
            input.A0A("notes_for_customer", this.mFragment.appointmentModel.notes);
        }
        TimeRange2 timeRange2 = this.mTimeRange;
        Integer num2 = timeRange2.start;
        // The start is sent only when it is set and differs from the end, and the end only when it
        // is set and differs from the start. Start 3600 with end 3600 sends neither, while start
        // 3600 with end 7200 sends both.
        if (num2 != null && !num2.equals(timeRange2.end)) {
            input.A09("instance_start_time", num2);
        }
        TimeRange2 timeRange22 = this.mTimeRange;
        num2 = timeRange22.end;
        if (num2 != null && !num2.equals(timeRange22.start)) {
            input.A09("instance_end_time", num2);
        }
        if (!StringUtil.isNullOrEmpty(this.mFragment.appointmentModel.seriesId)) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(this.mFragment.appointmentModel.seriesId);
            // The series id is sent as a one-element list.
            input.A0H(arrayList, 20);
        }
        input.A0G("RECURRING_APPT_EDIT", 93);
        // The model's duration is narrowed to int before it is sent, so a value outside the int
        // range would not survive the cast.
        input.A09("custom_duration", (int) this.mFragment.appointmentModel.getDuration());
        ((GraphQLQuery2) recurringAppointmentEditMutation).putVariable("input", input);
        return this.mFragment.analyticsHelper.executeMutation(GraphQLRequest.forMutation(recurringAppointmentEditMutation));
    }
}
