/*
 * Builds and runs the create-appointment mutation from the fragment's state at the moment call
 * runs. The input always carries the viewer id, the given user id, the start time, the referrer
 * and the page id. Optional fields are added only when the fragment or its appointmentModel has
 * them. The result is whatever analyticsHelper returns for the mutation.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.concurrent.Callable;

public final class CreateAppointmentCallable implements Callable {
    public final CreateAppointmentFragment mFragment;
    public final String mUserId;
    public final TimeRange2 mTimeRange;

    public CreateAppointmentCallable(CreateAppointmentFragment createAppointmentFragment, String str, TimeRange2 timeRange2) {
        this.mFragment = createAppointmentFragment;
        this.mUserId = str;
        this.mTimeRange = timeRange2;
    }

    @Override
    public final Object call() {
        CreateAppointmentMutation createAppointmentMutation = new CreateAppointmentMutation();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(356);
        input.A0G((String) this.mFragment.viewerUserIdSupplier.get(), 3);
        input.A0G(this.mUserId, 0);
        input.A0F(this.mTimeRange.start, 17);
        input.A0G(this.mFragment.referrer, 206);
        input.A0G(this.mFragment.pageId, 160);
        // serviceName is sent under the key ad_interaction_id, and only when it is non-empty.
        if (!StringUtil.isNullOrEmpty(this.mFragment.serviceName)) {
            input.A0A("ad_interaction_id", this.mFragment.serviceName);
        }
        CreateBookingAppointmentModel createBookingAppointmentModel = this.mFragment.appointmentModel;
        String str = createBookingAppointmentModel.appointmentId;
        // An existing appointment id takes precedence, and requestOwnerId is sent only when there
        // is no appointment id. At most one of the two goes into the input.
        if (str != null) {
            input.A0G(str, 210);
        } else {
            String requestOwnerId = createBookingAppointmentModel.requestOwnerId;
            if (requestOwnerId != null) {
                input.A0A("request_owner_id", requestOwnerId);
            }
        }
        // Notes are wrapped in their own nested input object rather than set directly on the main
        // input.
        if (!StringUtil.isNullOrEmpty(this.mFragment.appointmentModel.notes)) {
            GQLCallInputCInputShape0S0000000 notesInput = new GQLCallInputCInputShape0S0000000(326);
            notesInput.A0G(this.mFragment.appointmentModel.notes, 146);
            input.A0D(notesInput, 32);
        }
        // The phone number is sent only when both the region code and the number are non-empty.
        // StringUtil2.formatPhoneNumber combines the region's country code from phoneNumberUtil
        // with the number.
        if (!StringUtil.isNullOrEmpty(this.mFragment.appointmentModel.regionCode) && !StringUtil.isNullOrEmpty(this.mFragment.appointmentModel.phoneNumber)) {
            CreateAppointmentFragment createAppointmentFragment = this.mFragment;
            input.A0G(StringUtil2.formatPhoneNumber(createAppointmentFragment.phoneNumberUtil.getCountryCodeForRegion(createAppointmentFragment.appointmentModel.regionCode), this.mFragment.appointmentModel.phoneNumber), 42);
        }
        TimeRange2 timeRange2 = this.mTimeRange;
        Integer end = timeRange2.end;
        // An end time is sent only when it is set and differs from the start. For example, start
        // 1000 with end 1000 sends no end, while start 1000 with end 4600 sends 4600.
        if (end != null && !end.equals(timeRange2.start)) {
            input.A0F(end, 16);
        }
        if (!StringUtil.isNullOrEmpty(this.mFragment.appointmentModel.seriesId)) {
            input.A0G(this.mFragment.appointmentModel.seriesId, 220);
        }
        ((GraphQLQuery2) createAppointmentMutation).putVariable("input", input);
        // The value returned by analyticsHelper for the mutation becomes the result of call.
        return this.mFragment.analyticsHelper.executeMutation(GraphQLRequest.forMutation(createAppointmentMutation));
    }
}
