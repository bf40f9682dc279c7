package app.livingroom;

/**
 * The mutation that sends a booking request to a page: its "input" argument carries the page, the
 * requested services, where the request came from and the customer's note.
 */
public final class RequestBookingMutation extends GraphQLQuery2 {

  public RequestBookingMutation() {
    super(RequestBookingMutation.class, "services_request_booking", "RequestBookingMutation");
  }
}
