/*
 * Receives the settings fetch that onViewCreated starts. Success builds the rows and flips to the
 * list; failure shows an error toast and leaves the first child showing.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SettingsLoadCallback extends FailureHandler {
    public final PagesUserNotificationSettingsFragment fragment;

    public SettingsLoadCallback(PagesUserNotificationSettingsFragment pagesUserNotificationSettingsFragment) {
        this.fragment = pagesUserNotificationSettingsFragment;
    }

    public final void handleSuccess(final Object value) {
        PagesUserNotificationSettingsFragment.populateSettings(this.fragment, (GSTModelShape1S0000000) value);
        // Flipping after populating means the list already has its rows when it appears.
        this.fragment.flipper.setDisplayedChild(1);
    }

    public final void handleFailure(final Throwable t) {
        ((Toaster) ServiceLocator.getInstance(0, 17659, fragment.injector)).show(new ToastMessage(2131828936));
    }
}
