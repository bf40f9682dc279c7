/*
 * Fills the account opt-in screen once its template data arrives. The progress dialog is
 * dismissed, the result is rendered into the activity's LithoView, its template id and an
 * impression are logged, and the success dialog is shown. A failure logs through the opt-in logger
 * and shows the error dialog instead.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.facebook.location.optin.AccountLocationSettingsOptInActivity;
import com.facebook.location.optin.LocationSettingsOptInActivityBase;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class AccountOptInSuccessCallback extends FailureHandler {

    public final AccountLocationSettingsOptInActivity activity;

    public AccountOptInSuccessCallback(AccountLocationSettingsOptInActivity accountlocationsettingsoptinactivity) {
        activity = accountlocationsettingsoptinactivity;
    }

    @Override
    public final void handleSuccess(Object result) {
        activity.dialog.dismiss();
        // With no LithoView, only the progress dialog is dismissed; nothing is rendered, logged or
        // shown.
        if (activity.lithoView != null) {
            ComponentContext componentContext = new ComponentContext(activity);
            LithoView view = activity.lithoView;
            ComponentWrapper componentwrapper = new ComponentWrapper(componentContext.androidContext);
            Component component = componentContext.rootComponent;
            // The wrapper takes the root component's key as its scope key only when the context
            // has a root component.
            if (component != null)
            {
                ((Component) componentwrapper).scopeKey = component.key;
            }
            componentwrapper.model = result;
            componentwrapper.shouldRender = true;
            view.setComponent(componentwrapper);

            OptInLogger logger = ((LocationSettingsOptInActivityBase) (activity)).optInLogger;
            // The result must be a PrivacyOptionSource. The id stays in the logger's shared
            // extras, so later events that pass those extras carry it too.
            String templateId = GSTModelShape1S0000000.A2y((PrivacyOptionSource) result);
            logger.extras.put("native_template_id", templateId);
            logger.eventLogger.logFunnelEvent("lh_dialog_impression", "", logger.extras);
            if (!activity.isFinishing()) {
                activity.dialog.dismiss();
                activity.successDialog.show();
            }
        }
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        ((LocationSettingsOptInActivityBase) (activity)).optInLogger.logFailure();
        if (!activity.isFinishing()) {
            activity.dialog.dismiss();
            activity.errorDialog.show();
        }
    }
}
