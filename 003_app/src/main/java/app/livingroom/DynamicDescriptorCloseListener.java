/*
 * Close button handler for the dynamic descriptor activity. It logs the cross-button tap to a
 * funnel logger resolved from the activity's scope snapshot, then finishes the activity.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.dynamicdescriptor.DynamicDescriptorMainActivity;
import com.facebook.base.activity.FbFragmentActivity;

public final class DynamicDescriptorCloseListener implements android.view.View.OnClickListener {
    public final DynamicDescriptorMainActivity activity;

    public DynamicDescriptorCloseListener(DynamicDescriptorMainActivity dynamicDescriptorMainActivity) {
        activity = dynamicDescriptorMainActivity;
    }

    @Override
    public final void onClick(View view) {
        ((FunnelLogger) ServiceLocator.get(1, 49375, activity.scopeSnapshot)).logEvent(AnalyticsEvent5.DYNAMIC_DESCRIPTOR_FUNNEL, "tap_cross_button");
        ((FbFragmentActivity) activity).finish();
    }
}
