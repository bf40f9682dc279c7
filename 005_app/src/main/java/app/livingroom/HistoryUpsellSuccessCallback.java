/*
 * Renders the location history upsell once its template data arrives. The progress dialog is
 * dismissed, the result is bound into the activity's LithoView, the template id and an impression
 * event are logged, and the upsell dialog is shown. On failure the upsell dialog is rebuilt with
 * buildUpsellDialog and shown without rendering any fetched result.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;
import com.facebook.location.upsell.BaseLocationUpsellActivity;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class HistoryUpsellSuccessCallback extends FailureHandler {

    public final LocationHistoryUpsellActivity activity;

    public HistoryUpsellSuccessCallback(LocationHistoryUpsellActivity locationhistoryupsellactivity) {
        activity = locationhistoryupsellactivity;
    }

    @Override
    public final void handleSuccess(Object result) {
        activity.dialog.dismiss();
        // With no LithoView, nothing is rendered, logged or shown after the dismissal.
        if (activity.lithoView != null) {
            ComponentContext componentContext = new ComponentContext(activity);
            LithoView view = activity.lithoView;
            ComponentWrapper componentwrapper = new ComponentWrapper(componentContext.androidContext);
            Component component = componentContext.rootComponent;
            if (component != null)
            {
                ((Component) componentwrapper).scopeKey = component.key;
            }
            componentwrapper.model = result;
            componentwrapper.shouldRender = true;
            view.setComponent(componentwrapper);

            OptInLogger logger = ((BaseLocationUpsellActivity) (activity)).logger;
            // The result must be a PrivacyOptionSource. The id stays in the logger's extras for
            // later events that pass them.
            String templateId = GSTModelShape1S0000000.A2y((PrivacyOptionSource) result);
            logger.extras.put("native_template_id", templateId);
            logger.eventLogger.logFunnelEvent("lh_dialog_impression", "", logger.extras);
            activity.upsellDialog.show();
        }
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        activity.dialog.dismiss();
        activity.upsellDialog = LocationHistoryUpsellActivity.buildUpsellDialog(activity);
        activity.upsellDialog.show();
    }
}
