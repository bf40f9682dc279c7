package app.livingroom;

import android.app.NotificationManager;
import android.content.Context;

import com.facebook.ipc.model.NuxStep;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the step list of the new-account flow: only steps the app has a screen for are kept, in
 * the order given.
 */
public final class NuxStepFactory {
    /** The steps the app has a screen for, in the order the flow takes them by default. */
    public static final ImmutableList<String> STEPS = ImmutableList.of("upload_profile_pic", "contact_importer", "friend_invite", "quick_friending");

    /** Whether the device already lets the app post notifications, so that step needs no screen. */
    public final boolean notificationEnabled;

    public NuxStepFactory(InjectorContext injector) {
        NotificationManager notificationManager = (NotificationManager) ContextProvider.create(injector).getSystemService(Context.NOTIFICATION_SERVICE);
        this.notificationEnabled = notificationManager != null && notificationManager.areNotificationsEnabled();
    }

    public final boolean isEnabled(String stepName) {
        return STEPS.contains(stepName);
    }

    /** The given steps that are enabled; the list may be changed by the caller. */
    public final List<NuxStep> create(List<NuxStep> steps) {
        List<NuxStep> enabled = new ArrayList<>();
        for (NuxStep step : steps) {
            if (isEnabled(step.name)) {
                enabled.add(step);
            }
        }
        return enabled;
    }

    /** Every enabled step in the default order, the first one current. */
    public final List<NuxStep> createDefault() {
        List<NuxStep> steps = new ArrayList<>();
        for (String name : STEPS) {
            steps.add(new NuxStep(name, steps.isEmpty()));
        }
        return create(steps);
    }
}
