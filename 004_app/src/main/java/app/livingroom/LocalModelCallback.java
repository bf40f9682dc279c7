/*
 * Failure handler that holds the host together with one local model, both given at construction
 * and never reassigned.
 */
package app.livingroom;

public final class LocalModelCallback extends FailureHandler {
    public final BookNowSetupHostFragment host;
    public final LocalModel localModel;

    public LocalModelCallback(BookNowSetupHostFragment bookNowSetupHostFragment, LocalModel localModel) {
        this.host = bookNowSetupHostFragment;
        this.localModel = localModel;
    }
}
