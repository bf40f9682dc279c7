/*
 * Failure handler bound to the host for the admin name fetch that starts from the add-appointment
 * tap.
 */
package app.livingroom;

public final class PageAdminNameCallback extends FailureHandler {
    public final BookNowSetupHostFragment host;

    public PageAdminNameCallback(BookNowSetupHostFragment bookNowSetupHostFragment) {
        this.host = bookNowSetupHostFragment;
    }
}
