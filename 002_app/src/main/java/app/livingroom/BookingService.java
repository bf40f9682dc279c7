package app.livingroom;

/**
 * One of a page's bookable services, as the booking calls send it: by its id.
 */
public final class BookingService {
    public final String mServiceId;

    public BookingService(String serviceId) {
        this.mServiceId = serviceId;
    }
}
