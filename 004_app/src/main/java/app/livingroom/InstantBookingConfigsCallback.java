/*
 * Failure handler bound to the host, created by fetchInstantBookingConfigs for the instant booking
 * configs fetch.
 */
package app.livingroom;

public final class InstantBookingConfigsCallback extends FailureHandler {
    public final BookNowSetupHostFragment host;

    public InstantBookingConfigsCallback(BookNowSetupHostFragment bookNowSetupHostFragment) {
        this.host = bookNowSetupHostFragment;
    }
}
