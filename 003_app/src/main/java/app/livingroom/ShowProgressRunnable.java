/*
 * Runnable that shows the objective activity's progress indicator by passing true to
 * setProgressVisible. As a Runnable, the call can be posted and run later instead of being made
 * directly.
 */
package app.livingroom;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ShowProgressRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.AdInterfacesObjectiveActivity$5";
    public final AdInterfacesObjectiveActivity activity;

    public ShowProgressRunnable(AdInterfacesObjectiveActivity adInterfacesObjectiveActivity) {
        this.activity = adInterfacesObjectiveActivity;
    }

    @Override
    public final void run() {
        AdInterfacesObjectiveActivity.setProgressVisible(this.activity, true);
    }
}
