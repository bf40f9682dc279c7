package app.livingroom;

/**
 * What one subscribe request of a batch came to: the started subscription's handle, or the
 * exception that kept it from starting (then handle is null).
 */
public final class SubscribeResult {
    public final SubscriptionHandle handle;
    public final Exception exception;

    public SubscribeResult(SubscriptionHandle handle, Exception exception) {
        this.handle = handle;
        this.exception = exception;
    }

    public static SubscribeResult success(SubscriptionHandle handle) {
        return new SubscribeResult(handle, null);
    }

    public static SubscribeResult failure(Exception exception) {
        return new SubscribeResult(null, exception);
    }
}
