/*
 * Builds the appointment-creation mutation from a ManualAppointmentCreationFragment's state and a
 * chosen time range, then returns whatever the fragment's query executor returns. Most optional
 * fields are added only when their source is non-null or non-empty. The customer name comes either
 * from manual input data or from a text view picked by the fragment's mode. The method also writes
 * fragment.pageContactId before reading it back, so the fragment keeps the contact id used by the
 * latest call.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

import java.util.concurrent.Callable;

public final class CreateAppointmentCall implements Callable {
    public final ManualAppointmentCreationFragment fragment;
    public final TimeRange2 appointmentState;

    public CreateAppointmentCall(ManualAppointmentCreationFragment fragment, TimeRange2 appointmentState) {
        this.fragment = fragment;
        this.appointmentState = appointmentState;
    }

    @Override
    public final Object call() {
        // Mutation
        CreateAppointmentMutation mutation = new CreateAppointmentMutation();
        GQLCallInputCInputShape1S0000000 generatedInput =
                new GQLCallInputCInputShape1S0000000(356);
        generatedInput.setStringField(
                "CREATE_FOR_EXTERNAL_USERS",
                0);
        generatedInput.setTimestampField(
                appointmentState.start, 17);
        generatedInput.setStringField(fragment.pageId, 160);
        if (!StringUtil.isNullOrEmpty(fragment.referrerComponent)) {
            generatedInput.setStringField(fragment.referrerComponent, 208);
        }
        if (!StringUtil.isNullOrEmpty(fragment.referrerSurface)) {
            generatedInput.setStringField(fragment.referrerSurface, 207);
        }
        if (fragment.manualInputData != null) {
            // With manual input data present, the name is sent as the first and last names joined
            // by one space. For example, "Ann" and "Lee" become "Ann Lee", and a null part is
            // formatted as the text null.
            generatedInput.setStringField(
                    fragment.manualInputData.phoneNumber, 158);
            generatedInput.setStringField(
                    StringFormatUtil.formatStrLocaleSafe(
                            "%s %s",
                            fragment.manualInputData.firstName,
                            fragment.manualInputData.lastName),
                    41);
        } else {
            // Without manual input data, a mode above zero reads the name from the summary view,
            // and zero or below reads it from the name input. The page-contact flag then follows
            // allowEdits.
            generatedInput.setStringField(
                    (fragment.mode > 0 ? fragment.summaryView : fragment.nameInput)
                            .getText().toString(),
                    41);
            generatedInput.setNamedBooleanField("should_create_page_contact",
                    fragment.allowEdits);
        }

        // In positive mode the contact id is formatted from the region's country code plus the
        // phone number, but only when both are non-null. If either is missing, the earlier
        // pageContactId is left as it was.
        if (fragment.mode > 0) {
            if (fragment.appointmentModel.regionCode != null &&
                    fragment.appointmentModel.phoneNumber != null) {
                fragment.pageContactId = StringUtil2.formatPhoneNumber(
                        fragment.phoneNumberUtil.getCountryCodeForRegion(
                                fragment.appointmentModel.regionCode),
                        fragment.appointmentModel.phoneNumber);
            }
        } else {
            CustomerSelection selection = fragment.listAdapter.selectedCustomer;
            // With no selected customer the id becomes the empty string, which the next check
            // turns into an omitted field.
            fragment.pageContactId = (selection == null ? "" : selection.getValue());
        }
        if (!StringUtil.isNullOrEmpty(fragment.pageContactId)) {
            generatedInput.setStringField(fragment.pageContactId, 42);
        }

        // The end timestamp is added only when it is non-null and not the same reference as start.
        if (appointmentState.end != null && appointmentState.end != appointmentState.start) {
            generatedInput.setTimestampField(
                    appointmentState.end, 16);
        }

        if (!StringUtil.isNullOrEmpty(fragment.appointmentModel.notes)) {
            generatedInput.setStringField(fragment.appointmentModel.notes, 220);
        }

        // A non-empty page title is wrapped in its own nested input object, which is attached to
        // the main input.
        if (!StringUtil.isNullOrEmpty(fragment.pageTitle)) {
            GQLCallInputCInputShape0S0000000 bytFlowHeaderEntryPoint =
                    new GQLCallInputCInputShape0S0000000(326);
            bytFlowHeaderEntryPoint.setStringField(fragment.pageTitle, 146);
            generatedInput.setActionField(bytFlowHeaderEntryPoint, 32);
        }

        // Every field must be set before the input is put under the "input" key, because the
        // request is built from the mutation right after.
        mutation.put("input", generatedInput);
        return fragment.queryExecutor.executeMutation(
                GraphQLRequest.fromMutation(mutation));
    }
}
