/*
 * Handles the result of the appointment fetch that starts when the model's QE flag is set. It
 * checks whether the page offers visible services, fills in default start, end and secondary
 * times, applies the page's time zone, and stores a rebuilt model in the fragment. When the
 * response carries data, it refreshes the adapter the fragment's flags select. Success and failure
 * both then rebind the adapter and end the loading state that the fragment set before it started
 * the task.
 */
package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLServiceCardVisibility;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;
import java.util.TimeZone;

public final class AppointmentFetchCallback extends FailureHandler {
    public final CreateAppointmentFragment fragment;

    public AppointmentFetchCallback(CreateAppointmentFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onSuccess(Object response) {
        GraphQLResult result = (GraphQLResult) response;
        if (result != null) {
            // A null result or null value skips every model change, but the adapter reset at the
            // end of this method still runs.
            Object data = ((ReactionDataResult) (Object) result).value;
            if (data != null) {
                AppointmentModelBuilder builder = AppointmentModelBuilder.of(this.fragment.appointmentModel);
                GSTModelShape1S0000000 root = (GSTModelShape1S0000000) data;
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                GSTModelShape1S0000000 page = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) root)
                        .getModel(-1169838511, modelClass, 1500216545);
                // Service selection is skipped only when the page shows a visible service card with services.
                boolean hasVisibleServices = false;
                // A null at any step of the page, services and service-list chain leaves the flag
                // false, so the builder is marked as needing a service selection.
                if (page != null) {
                    GSTModelShape1S0000000 services = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) page)
                            .getModel(-1298893623, modelClass, 1026769217);
                    if (services != null) {
                        GSTModelShape1S0000000 serviceList = (GSTModelShape1S0000000) (Object) ((GraphQLModel) (Object) services)
                                .getModel(-1230146534, modelClass, -1163840716);
                        // Visibility is read only when the list reports a positive count. An
                        // absent value falls back to A03, which is a different constant from A01,
                        // so it counts as not visible.
                        if (serviceList != null && serviceList.A4U(22) > 0) {
                            GraphQLServiceCardVisibility visibility = (GraphQLServiceCardVisibility) EnumHelper.A00(page.A8i(73),
                                    GraphQLServiceCardVisibility.A03);
                            hasVisibleServices = GraphQLServiceCardVisibility.A01 == visibility;
                        }
                    }
                }

                if (!hasVisibleServices) {
                    builder.needsServiceSelection = true;
                }

                CreateBookingAppointmentModel model = this.fragment.appointmentModel;
                if (model.startTime != null && model.endTime != null) {
                    if (model.secondaryStartTime == null || model.secondaryEndTime == null) {
                        // Default the end to 30 minutes after the start.
                        Calendar end = Calendar.getInstance();
                        end.setTimeInMillis(this.fragment.appointmentModel.endTime.getTimeInMillis());
                        // Field 12 is Calendar.MINUTE, so an end of 10:00 gives 10:30. Both
                        // secondary fields share this one Calendar instance.
                        end.add(12, 30);
                        builder.secondaryStartTime = end;
                        builder.secondaryEndTime = end;
                    }
                }
                else {
                    // With no times set, start and end take the clock's next-fifteen-minute value.
                    // The secondary pair takes that value plus 30 minutes in the clock's locale.
                    Calendar start = Calendar.getInstance();
                    // Start and end share this one instance, so a change to one shows in the
                    // other.
                    start.setTimeInMillis(this.fragment.clock.getNextFifteenMinuteMillis());
                    builder.startTime = start;
                    builder.endTime = start;
                    Calendar end = Calendar.getInstance();
                    BookingClock clock = this.fragment.clock;
                    // The offset is computed in the clock's locale and only its instant is copied
                    // into end. A next-fifteen value of 14:15 gives a secondary pair at 14:45.
                    Calendar shifted = Calendar.getInstance(clock.locale);
                    shifted.setTimeInMillis(clock.getNextFifteenMinuteMillis());
                    shifted.add(12, 30);
                    end.setTimeInMillis(shifted.getTimeInMillis());
                    builder.secondaryStartTime = end;
                    builder.secondaryEndTime = end;
                }

                // The model is replaced before the time zone step, so the setTimeZone calls below
                // act on the new model's Calendars.
                this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
                GSTModelShape1S0000000 pageInfo = root.A8R(1412);
                if (pageInfo != null) {
                    // An unrecognized id makes TimeZone.getTimeZone return GMT rather than null.
                    // setTimeZone keeps each Calendar's instant and changes only how its fields
                    // are read.
                    String timeZoneId = pageInfo.A8i(518);
                    if (timeZoneId != null) {
                        this.fragment.timeZone = TimeZone.getTimeZone(timeZoneId);
                        this.fragment.appointmentModel.endTime.setTimeZone(this.fragment.timeZone);
                        this.fragment.appointmentModel.startTime.setTimeZone(this.fragment.timeZone);
                        this.fragment.appointmentModel.secondaryEndTime.setTimeZone(this.fragment.timeZone);
                        this.fragment.appointmentModel.secondaryStartTime.setTimeZone(this.fragment.timeZone);
                    }
                }

                CreateAppointmentFragment.refreshAdapter(this.fragment);
            }
        }

        // Runs after every success, including a null result, so the adapter is bound and the
        // submit button is enabled again.
        CreateAppointmentFragment.updateAdapter(this.fragment);
        this.fragment.setSubmitting(false);
    }

    /**
     * The model is left unchanged here; the same rebind and re-enable steps run so the screen does
     * not stay in its loading state.
     */
    public final void handleFailure(Throwable error) {
        CreateAppointmentFragment.updateAdapter(this.fragment);
        this.fragment.setSubmitting(false);
    }
}
