/*
 * Help button handler for the dynamic descriptor activity. It logs a help-menu tap to the funnel
 * logger, then opens the help menu for that activity. Both services are resolved through
 * ServiceLocator from the activity's scope snapshot.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.dynamicdescriptor.DynamicDescriptorMainActivity;

public final class DynamicDescriptorHelpListener implements android.view.View.OnClickListener {
    public final DynamicDescriptorMainActivity activity;

    public DynamicDescriptorHelpListener(DynamicDescriptorMainActivity dynamicDescriptorMainActivity) {
        activity = dynamicDescriptorMainActivity;
    }

    @Override
    public final void onClick(View view) {
        ((FunnelLogger) ServiceLocator.get(1, 49375, activity.scopeSnapshot)).logEvent(AnalyticsEvent5.DYNAMIC_DESCRIPTOR_FUNNEL, "tap_help_menu");
        DynamicDescriptorMainActivity dynamicDescriptorMainActivity = activity;
        ((HelpMenuOpener) ServiceLocator.get(4, 16902, dynamicDescriptorMainActivity.scopeSnapshot)).open(dynamicDescriptorMainActivity);
    }
}
