package app.livingroom;

/**
 * Keeps the phone id this device shares with the maker's other apps in step with the server.
 * Stands in for that sync, whose server is not here: nothing is sent and the id stays as it is.
 */
public class UniqueDeviceIdRegistration {
    public void synchronizePhoneId() {
    }
}
