/*
 * Runnable that hides the objective activity's progress indicator by passing false to
 * setProgressVisible. Wrapping the call as a Runnable lets callers post it to run later instead of
 * calling it directly.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class HideProgressRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.AdInterfacesObjectiveActivity$6";
    public final AdInterfacesObjectiveActivity activity;

    public HideProgressRunnable(AdInterfacesObjectiveActivity adInterfacesObjectiveActivity) {
        this.activity = adInterfacesObjectiveActivity;
    }

    @Override
    public final void run() {
        AdInterfacesObjectiveActivity.setProgressVisible(this.activity, false);
    }
}
