/*
 * Failure handler that keeps the checkout loader owner it was built with.
 */
package app.livingroom;

public final class CheckoutLoadCallback extends FailureHandler {

    public final CheckoutLoaderOwner loader;

    public CheckoutLoadCallback(CheckoutLoaderOwner loader) {
        this.loader = loader;
    }
}
