/*
 * Entry point for opening the picker that chooses a booking's media.
 */
package app.livingroom;

public interface BookingMediaLauncher {
    void openBookingMediaPicker();
}
