package app.livingroom;

import android.app.Activity;

import com.facebook.content.SecureContextHelper;
import com.facebook.growth.model.ContactpointType;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Hears how confirming a contact point with its code went. Either way the confirm component stops
 * showing its progress indicator; a wrong code puts it in its error state, a confirmed one closes
 * the screen with a result for the settings it was opened from.
 */
public final class ConfirmContactPointCallback extends FailureHandler {
    public final ComponentContext componentContext;
    public final UriIntentResolver intentResolver;
    public final ContactpointType contactPointType;
    public final SecureContextHelper secureContextHelper;
    public final FunnelLogger funnelLogger;

    public ConfirmContactPointCallback(ComponentContext componentContext, UriIntentResolver intentResolver,
            ContactpointType contactPointType, SecureContextHelper secureContextHelper, FunnelLogger funnelLogger) {
        this.componentContext = componentContext;
        this.intentResolver = intentResolver;
        this.contactPointType = contactPointType;
        this.secureContextHelper = secureContextHelper;
        this.funnelLogger = funnelLogger;
    }

    @Override
    public final void handleSuccess(Object result) {
        setState(2, false);
        this.funnelLogger.logAction(AnalyticsEvent5.NOTIFICATION_SETTINGS, "confirm_code_success");
        Activity activity = (Activity) ContextUtils.findContextOfType(this.componentContext.androidContext, Activity.class);
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public final void handleFailure(Throwable failure) {
        setState(2, false);
        setState(1, true);
        this.funnelLogger.logAction(AnalyticsEvent5.NOTIFICATION_SETTINGS, "confirm_code_failure");
    }

    private void setState(int type, Boolean value) {
        if (this.componentContext.componentScope != null) {
            this.componentContext.updateStateAsync(new StateUpdate(type, new Object[]{value}),
                    "updateState:NotificationSettingsConfirmContactPointComponent." + (type == 1 ? "updateInErrorState" : "updateIsUploadingConfirmationCode"));
        }
    }
}
