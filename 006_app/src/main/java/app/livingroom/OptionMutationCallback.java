/*
 * Handles the reply to an option toggle by rebuilding the settings list. On success it uses the
 * settings model nested in the mutation result; on failure it reuses the model the adapter already
 * holds and shows an error toast.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class OptionMutationCallback extends FailureHandler {

    public final SettingsController controller;

    public OptionMutationCallback(SettingsController settingsController) {
        this.controller = settingsController;
    }

    public final void handleSuccess(Object obj) {
        GSTModelShape1S0000000 result = (GSTModelShape1S0000000) ((GraphQLResult) obj).value;
        PagesUserNotificationSettingsFragment pagesUserNotificationSettingsFragment = this.controller.fragment;
        // populateSettings also stores this model on the adapter, so a later failure reverts to
        // it.
        PagesUserNotificationSettingsFragment.populateSettings(pagesUserNotificationSettingsFragment, (GSTModelShape1S0000000) result.getModel(1046));
    }

    public final void handleFailure(Throwable th) {
        SettingsController settingsController = this.controller;
        PagesUserNotificationSettingsFragment pagesUserNotificationSettingsFragment = settingsController.fragment;
        // Repopulating with the unchanged model rebinds every row from the stored data, so a
        // control the tap changed returns to the last saved value.
        PagesUserNotificationSettingsFragment.populateSettings(pagesUserNotificationSettingsFragment, pagesUserNotificationSettingsFragment.adapter.model);
        ((Toaster) ServiceLocator.getInstance(0, 17659, settingsController.fragment.injector)).show(new ToastMessage(2131828935));
    }
}
