/*
 * Failure handler holding the host and the service id given to fetchPageFirstServiceId, which the
 * query itself never carries.
 */
package app.livingroom;

public final class PageFirstServiceIdCallback extends FailureHandler {
    public final BookNowSetupHostFragment host;
    public final String serviceId;

    public PageFirstServiceIdCallback(BookNowSetupHostFragment bookNowSetupHostFragment, String str) {
        this.host = bookNowSetupHostFragment;
        this.serviceId = str;
    }
}
