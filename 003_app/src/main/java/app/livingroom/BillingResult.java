package app.livingroom;

/**
 * The outcome of a call to the app store's billing service: its response code (0 is success,
 * negative codes are failures found on this side) and a message.
 */
public final class BillingResult {
    private static final String[] STORE_RESPONSES = {
        "OK", "User canceled", "Service unavailable", "Billing unavailable", "Item unavailable",
        "Developer error", "Error", "Item already owned", "Item not owned"
    };

    public final int responseCode;
    public final String message;

    public BillingResult(int responseCode, String message) {
        this.responseCode = responseCode;
        this.message = message == null || message.trim().isEmpty() ? describe(responseCode) : message;
    }

    /** A readable name of the response code. */
    public static String describe(int responseCode) {
        if (responseCode >= 0 && responseCode < STORE_RESPONSES.length) {
            return STORE_RESPONSES[responseCode];
        }
        return responseCode < 0 ? "Client error " + responseCode : "Unknown response " + responseCode;
    }

    @Override
    public String toString() {
        return "BillingResult: " + message + " (response: " + describe(responseCode) + ")";
    }
}
