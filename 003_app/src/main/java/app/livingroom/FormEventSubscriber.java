package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/**
 * Follows whether the boost's form is valid: a ToggleFlagHolder's flag enables or disables the done
 * button, and the options menu is prepared again.
 */
public final class FormEventSubscriber extends EventSubscriber {
    public final AdInterfacesObjectiveActivity activity;

    public FormEventSubscriber(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return ToggleFlagHolder.class;
    }

    @Override
    public final void onExecute(Event event) {
        boolean valid = ((ToggleFlagHolder) event).flag;
        if (activity.mActionButtonDone != null) {
            activity.mActionButtonDone.setEnabled(valid);
        }
        activity.invalidateOptionsMenu();
    }
}
