package app.livingroom;

import javax.inject.Provider;

/** Passes a failure on to the failure listener that the provider gives. */
public final class ProviderFailureHandler extends ServiceFailureHandler {
    public final Provider failureListenerProvider;

    public ProviderFailureHandler(Provider failureListenerProvider) {
        this.failureListenerProvider = failureListenerProvider;
    }
}
