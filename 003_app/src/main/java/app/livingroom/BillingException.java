package app.livingroom;

/**
 * A store call that could not be made, with the store's result.
 */
public class BillingException extends Exception {
    public final BillingResult result;

    public BillingException(int responseCode, String message) {
        this(new BillingResult(responseCode, message));
    }

    public BillingException(BillingResult result) {
        super(result.message);
        this.result = result;
    }
}
