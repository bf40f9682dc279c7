/*
 * Failure handler whose only state is the injector passed to its constructor.
 */
package app.livingroom;

/** A failed invite send: toasted. */
public final class InviteSendFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;

    public InviteSendFailureHandler(InjectorLike injector) {
        this.injector = injector;
    }
}
