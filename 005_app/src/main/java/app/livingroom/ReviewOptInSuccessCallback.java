/*
 * Renders the location settings review screen once its template data arrives. The progress dialog
 * is dismissed, the result is bound into the activity's LithoView, its template id and a review
 * impression are logged, and the success dialog is shown. A failure logs the review error
 * impression and shows the error dialog. Apart from the first dismissal, dialogs change only while
 * the activity is not finishing.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.facebook.location.optin.LocationSettingsOptInActivityBase;
import com.facebook.location.optin.LocationSettingsReviewOptInActivity;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ReviewOptInSuccessCallback extends FailureHandler {
    public final LocationSettingsReviewOptInActivity activity;

    public ReviewOptInSuccessCallback(LocationSettingsReviewOptInActivity locationsettingsreviewoptinactivity) {
        activity = locationsettingsreviewoptinactivity;
    }

    @Override
    public final void handleSuccess(Object result) {
        activity.dialog.dismiss();
        // With no LithoView, only the first dismissal happens.
        if (activity.lithoView != null) {
            ComponentContext componentContext = new ComponentContext(activity);
            LithoView view = activity.lithoView;
            ComponentWrapper componentwrapper = new ComponentWrapper(componentContext.androidContext);
            Component component = componentContext.rootComponent;
            // The scope key is copied from the root component only when the context has one.
            if (component != null)
            {
                ((Component) componentwrapper).scopeKey = component.key;
            }
            componentwrapper.model = result;
            componentwrapper.shouldRender = true;
            view.setComponent(componentwrapper);
            OptInLogger logger = ((LocationSettingsOptInActivityBase) (activity)).optInLogger;
            // The result must be a PrivacyOptionSource. The id stays in the logger's extras for
            // later events that pass them.
            String templateId = GSTModelShape1S0000000.A2y((PrivacyOptionSource) result);
            logger.extras.put("native_template_id", templateId);
            logger.eventLogger.logFunnelEvent("location_settings_review_dialog_impression", "", logger.extras);
            if (!activity.isFinishing()) {
                activity.dialog.dismiss();
                activity.successDialog.show();
            }
        }
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        OptInLogger logger = ((LocationSettingsOptInActivityBase) (activity)).optInLogger;
        logger.eventLogger.logFunnelEvent("location_settings_review_error_impression", "", logger.extras);
        if (!activity.isFinishing()) {
            activity.dialog.dismiss();
            activity.errorDialog.show();
        }
    }
}
