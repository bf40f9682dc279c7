/*
 * Builds the same appointment mutation as CreateAppointmentCallable, filled with BLOCK_TIME or
 * EDIT_PERSONAL_EVENT values for a personal event, and runs it through the fragment's
 * bookingCache. The title and description are read from the fragment's text inputs at call time.
 * titleInput and descriptionInput must therefore be non-null when call runs.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.pages.app.booking.create.CreatePersonalEventFragment;

import java.util.concurrent.Callable;

public final class CreatePersonalEventCallable implements Callable {
    public final CreatePersonalEventFragment mFragment;
    public final TimeRange2 mTimeRange;

    public CreatePersonalEventCallable(CreatePersonalEventFragment createPersonalEventFragment, TimeRange2 timeRange2) {
        this.mFragment = createPersonalEventFragment;
        this.mTimeRange = timeRange2;
    }

    @Override
    public final Object call() {
        String str;
        CreateAppointmentMutation createAppointmentMutation = new CreateAppointmentMutation();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(356);
        input.A0F(this.mTimeRange.start, 17);
        input.A0G("BLOCK_TIME", 206);
        input.A0G(this.mFragment.pageId, 160);
        input.A0G(this.mFragment.referrer, 206);
        if (this.mFragment.titleInput.getText().toString().trim() != null) {
            // The title is sent with surrounding whitespace trimmed.
            input.A0G(this.mFragment.titleInput.getText().toString().trim(), 41);
        }
        CreatePersonalEventFragment createPersonalEventFragment = this.mFragment;
        // A non-empty appointment id marks an edit: the id is sent, and the value at key 0 becomes
        // EDIT_PERSONAL_EVENT. With no id, that value is BLOCK_TIME.
        if (!StringUtil.isNullOrEmpty(createPersonalEventFragment.appointmentModel.appointmentId)) {
            input.A0G(createPersonalEventFragment.appointmentModel.appointmentId, 210);
            str = "EDIT_PERSONAL_EVENT";
        } else {
            str = "BLOCK_TIME";
        }
        input.A0G(str, 0);
        TimeRange2 timeRange2 = this.mTimeRange;
        Integer end = timeRange2.end;
        // As for appointments, the end is sent only when it is set and differs from the start.
        if (end != null && !end.equals(timeRange2.start)) {
            input.A0F(end, 16);
        }
        String description = this.mFragment.descriptionInput.getText().toString();
        // An empty description is left out. Otherwise it goes into a nested input object, the same
        // way appointment notes do.
        if (!StringUtil.isNullOrEmpty(description)) {
            GQLCallInputCInputShape0S0000000 descriptionInput = new GQLCallInputCInputShape0S0000000(326);
            descriptionInput.A0G(description, 146);
            input.A0D(descriptionInput, 32);
        }
        ((GraphQLQuery2) createAppointmentMutation).putVariable("input", input);
        return this.mFragment.bookingCache.executeMutation(GraphQLRequest.forMutation(createAppointmentMutation));
    }
}
