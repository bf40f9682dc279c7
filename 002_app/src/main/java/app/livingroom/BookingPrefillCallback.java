/*
 * Handles the result of the query that prefills the create-appointment screen. On success it
 * copies fields from the returned booking appointment into a builder seeded with the presenter's
 * current model. These fields are title, customer, duration, service, notes, phone, time zone,
 * location and a simplified flag. It then fills default start and end times where they are
 * missing, rebuilds the model, applies a returned time zone and refreshes the adapter. A missing
 * result or appointment, and every failure, clears the submitting state and finishes the
 * presenter.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPagesPlatformNativeBookingAppointmentType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.common.collect.ImmutableList;

import java.util.Calendar;
import java.util.TimeZone;

public final class BookingPrefillCallback extends FailureHandler {

    public final CreateAppointmentFragment presenter;

    public BookingPrefillCallback(CreateAppointmentFragment creationPresenter) {
        this.presenter = creationPresenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        this.presenter.setSubmitting(false);
        // A null result or value skips all prefill and falls through to finish() at the end.
        if (graphQLResult != null && (((ReactionDataResult) graphQLResult).value != null)) {
            GSTModelShape1S0000000 bookingAppointment = ((GSTModelShape1S0000000) ((ReactionDataResult) graphQLResult).value).A8R(1452);
            if (bookingAppointment != null) {
                GraphQLPagesPlatformNativeBookingAppointmentType productType = bookingAppointment.A5f();
                if (productType != null) {
                    // Public view is on only for the FOR_FB_USER type; a null type leaves the
                    // previous flag untouched.
                    this.presenter.isPublicView = productType == GraphQLPagesPlatformNativeBookingAppointmentType.FOR_FB_USER;
                }
                // The builder starts from the current model, so any field the response lacks keeps
                // its existing value.
                AppointmentModelBuilder builder =
                        AppointmentModelBuilder.of(this.presenter.appointmentModel);
                builder.title = bookingAppointment.A8i(470);
                builder.customerName = ((GraphQLModel) bookingAppointment).getStringField(875386191);
                builder.durationMillis = bookingAppointment.A4V(25);
                builder.customerId = ((GraphQLModel) bookingAppointment).getStringField(628709103);
                GSTModelShape1S0000000 service = bookingAppointment.A8R(1357);
                ImmutableList<GSTModelShape1S0000000> edge;
                // The service name is read only when the service has at least one edge and every
                // nested object along the path is present; otherwise the builder keeps its
                // previous name.
                if (service != null && !(edge = service.A8g(94)).isEmpty()
                        && (edge.get(0)).A8R(858) != null
                        && (edge.get(0)).A8R(858).A8R(161) != null) {
                    builder.serviceName = (edge.get(0)).A8R(858).A8R(161).A8i(508);
                }
                GSTModelShape1S0000000 accountEdge;
                if ((accountEdge = ((GSTModelShape1S0000000) ((ReactionDataResult) graphQLResult).value).A8R(316)) != null) {
                    String message = accountEdge.A8i(310);
                    // Notes are overwritten only by a non-null message.
                    if (message != null) {
                        builder.notes = message;
                    }
                    String serviceName = (accountEdge = (GSTModelShape1S0000000) ((GraphQLModel) accountEdge).getModelField(-612351174, GSTModelShape1S0000000.class, 1019088598)) == null ? null :
                            accountEdge.A8i(536);
                    if (serviceName != null) {
                        // With a null default region, parse accepts only numbers in international
                        // form with a leading plus. The region is derived from the parsed number,
                        // and the stored number uses the national format. On a parse failure the
                        // number is blanked while the region keeps its previous value.
                        try {
                            Phonenumber.PhoneNumber phoneNumber = presenter.phoneNumberUtil
                                    .parse(serviceName, null);
                            builder.phoneRegion =
                                    presenter.phoneNumberUtil.getRegionCodeForNumber(phoneNumber);
                            builder.phoneNumber = presenter.phoneNumberUtil
                                    .format(phoneNumber,
                                            PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                        } catch (NumberParseException e) {
                            builder.phoneNumber = "";
                        }
                    }
                }
                GSTModelShape1S0000000 address;
                if ((address = bookingAppointment.A8R(1415)) != null) {
                    ImmutableList<PrivacyOptionSource> locationList = address.A8g(295);
                    // Time zone and location are set only when a non-empty location list exists
                    // and the presenter still has a Context to build the zone list with.
                    if (locationList != null && !locationList.isEmpty()
                            && this.presenter.getContext() != null) {
                        builder.timeZone =
                                TimeZoneListBuilder.build(this.presenter.getContext(),
                                        locationList);
                        // The lookups repeat the same null checks. A missing or empty display name
                        // sets location to null and replaces any earlier value.
                        String displayName = null;
                        if ((address = bookingAppointment.A8R(1415)) !=
                                null && ((locationList = address.A8g(295))
                                != null && !locationList.isEmpty() &&
                                locationList.get(0) != null &&
                                !StringUtil.isNullOrEmpty((GSTModelShape1S0000000.A3O(
                                        locationList.get(0), 8))))) {
                            displayName = (GSTModelShape1S0000000.A3O(locationList.get(0), 8));
                        }
                        builder.location = displayName;
                        String locationName = null;
                        ImmutableList<GSTModelShape1S0000000> detailList;
                        if ((address = bookingAppointment.A8R(1415)) != null &&
                                ((locationList = address.A8g(295)) != null &&
                                        !locationList.isEmpty() &&
                                        (locationList.get(0)) != null &&
                                        ((detailList = (GSTModelShape1S0000000
                                                .A20(locationList.get(0), 8))) != null &&
                                                !detailList.isEmpty() &&
                                                detailList.get(0) != null &&
                                                (detailList.get(0)).A8R(620) != null))) {
                            locationName = ((GSTModelShape1S0000000) (GSTModelShape1S0000000.A20(locationList.get(0),
                                    8)).get(0)).A8R(620).A8i(538);
                        }
                        // Unlike location, the location name keeps its old value when none is
                        // found.
                        if (locationName != null) {
                            builder.locationName = locationName;
                        }
                    }
                }
                if (bookingAppointment != null) {
                    GSTModelShape1S0000000 product = bookingAppointment.A8R(1022);
                    if (product != null) {
                        GSTModelShape1S0000000 appointmentItem = (GSTModelShape1S0000000) ((GraphQLModel) product).getModelField(
                                -332767512, GSTModelShape1S0000000.class, 855397270);
                        if (appointmentItem != null) {
                            if ((appointmentItem = (GSTModelShape1S0000000) ((GraphQLModel) appointmentItem)
                                    .getModelField(-1442296241, GSTModelShape1S0000000.class,
                                            1735493175)) != null) {
                                // The appointment is marked simplified when the nested integer
                                // field is zero.
                                builder.isSimplified = appointmentItem.A4U(22) == 0;
                            }
                        }
                    }
                }

                // The defaults test the presenter's original model, not the builder. A missing
                // start date or time sets both to the next quarter hour plus fifteen minutes, and
                // start date and start time share one Calendar instance.
                if (presenter.appointmentModel.startDate == null
                        || presenter.appointmentModel.startTime == null) {
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTimeInMillis(this.presenter.clock.getNextFifteenMinuteMillis());
                    builder.startDate = startDate;
                    builder.startTime = startDate;
                }
                if (presenter.appointmentModel.endDate == null
                        || presenter.appointmentModel.endTime == null) {
                    // The end defaults to thirty minutes after that rounded start; for example, at
                    // 10:07 the start is 10:30 and the end 11:00. End date and end time share one
                    // Calendar.
                    Calendar endDate = Calendar.getInstance();
                    BookingClock clock = this.presenter.clock;
                    // Default end is thirty minutes after the default start.
                    Calendar selection = Calendar.getInstance(clock.locale);
                    selection.setTimeInMillis(clock.getNextFifteenMinuteMillis());
                    selection.add(Calendar.MINUTE, 30);
                    endDate.setTimeInMillis(selection.getTimeInMillis());
                    builder.endDate = endDate;
                    builder.endTime = endDate;
                }
                this.presenter.appointmentModel = new CreateBookingAppointmentModel(builder);
                GSTModelShape1S0000000 format;
                // A time zone id from the nested format field is put on all four calendars;
                // setTimeZone keeps each instant and only changes how its fields read.
                if ((format =
                        bookingAppointment.A8R(1022)) != null && ((format = format.A8R(1411))
                        != null)) {
                    String interval;
                    if ((interval = format.A8i(518)) != null) {
                        this.presenter.timeZone = TimeZone.getTimeZone(interval);
                        this.presenter.appointmentModel.startTime.setTimeZone(this.presenter.timeZone);
                        this.presenter.appointmentModel.startDate.setTimeZone(this.presenter.timeZone);
                        this.presenter.appointmentModel.endTime.setTimeZone(this.presenter.timeZone);
                        this.presenter.appointmentModel.endDate.setTimeZone(this.presenter.timeZone);
                    }
                }
                CreateAppointmentFragment.updateAdapter(this.presenter);
                this.presenter.setSubmitting(false);
                return;
            }
        }
        // Reached only when the result, its value or the booking appointment is missing.
        this.presenter.finish();
    }

    @Override
    public final void handleFailure(Throwable th) {
        this.presenter.setSubmitting(false);
        this.presenter.finish();
    }
}
