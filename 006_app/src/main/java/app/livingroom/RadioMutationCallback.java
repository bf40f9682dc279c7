/*
 * Handles the reply to a radio choice in the same way as option toggles. On success it rebuilds
 * the rows from the settings model nested in the result; on failure it shows an error toast after
 * rebuilding the rows from the adapter's last model.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class RadioMutationCallback extends FailureHandler {

    public final SettingsController controller;

    public RadioMutationCallback(SettingsController settingsController) {
        this.controller = settingsController;
    }

    public final void handleSuccess(Object obj) {
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) ((GraphQLResult) obj).value;
        PagesUserNotificationSettingsFragment pagesUserNotificationSettingsFragment = this.controller.fragment;
        // The nested model also becomes the adapter's model, so it is what a later failure reverts
        // to.
        PagesUserNotificationSettingsFragment.populateSettings(pagesUserNotificationSettingsFragment, (GSTModelShape1S0000000) result.getModel(1046));
    }

    public final void handleFailure(Throwable th) {
        SettingsController settingsController = this.controller;
        PagesUserNotificationSettingsFragment pagesUserNotificationSettingsFragment = settingsController.fragment;
        // Rebinding from the unchanged model moves the radio selection on screen back to the last
        // saved value.
        PagesUserNotificationSettingsFragment.populateSettings(pagesUserNotificationSettingsFragment, pagesUserNotificationSettingsFragment.adapter.model);
        ((Toaster) ServiceLocator.getInstance(0, 17659, settingsController.fragment.injector)).show(new ToastMessage(2131828935));
    }
}
