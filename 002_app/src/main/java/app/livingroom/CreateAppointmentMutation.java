package app.livingroom;

/**
 * The mutation that creates or edits an appointment, or a personal event blocking time, on a
 * page's booking calendar: its "input" argument carries the page, the time range and the details.
 */
public final class CreateAppointmentMutation extends GraphQLQuery2 {

  public CreateAppointmentMutation() {
    super(CreateAppointmentMutation.class, "services_create_appointment", "CreateAppointmentMutation");
  }
}
