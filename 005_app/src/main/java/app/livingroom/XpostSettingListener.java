/*
 * Handles the result of a stories privacy fetch by refreshing the inspiration privacy state and
 * marking settings fetched. When a model arrives and the gatekeeper check on the quick experiments
 * injector passes, it reads the auto cross-post to Instagram setting from the updated data model.
 * It then stores whether that setting is ENABLED in shared preferences under XpostSettingsStore's
 * key. A failed fetch changes nothing.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAutoXpostToIGSetting;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class XpostSettingListener implements StoriesPrivacyCallback {

    public final InspirationPrivacyController controller;

    public XpostSettingListener(InspirationPrivacyController controller) {
        this.controller = controller;
    }

    /**
     * Every fetched result pushes privacy to the controller and marks the settings fetched, even
     * when model is null.
     */
    public final void onPrivacyFetched(GSTModelShape1S0000000 model,
                                       GSTModelShape1S0000000 updatedDataModel,
                                       GSTModelShape1S0000000 privacyModel) {
        InspirationPrivacyController.updateInspirationState(this.controller);
        this.controller.settingsFetched = true;
        if (model != null) {
            if (((GatekeeperStore)
                    ServiceLocator.get(1, 41425,
                            ((InspirationQuickExperiments)
                                    ServiceLocator.get(0, 18120, this.controller.scope)).injector)).isEnabled(
                    284928130421291L)) {
                XpostSettingsStore xpostSettingsStore = (XpostSettingsStore)
                        ServiceLocator.get(2, 33416, this.controller.scope);
                // Any value other than ENABLED, including the UNSET passed in, stores false.
                boolean isXpostToIgEnabled = GraphQLAutoXpostToIGSetting.ENABLED ==
                        ((GraphQLAutoXpostToIGSetting) ((GraphQLModel) updatedDataModel).getEnum(
                                -1968233732, GraphQLAutoXpostToIGSetting.UNSET));
                // The preference write happens while holding the store's monitor.
                synchronized (xpostSettingsStore) {
                    PrefsEditor editor = ((FbSharedPreferences)
                            ServiceLocator.get(0, 25872, xpostSettingsStore.injector)).edit();
                    editor.putBoolean(XpostSettingsStore.xpostSettingKey, isXpostToIgEnabled);
                    editor.commit();
                }
            }
        }
    }

    public final void onFetchFailed() {
    }
}
