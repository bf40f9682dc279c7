/*
 * Forwards a resolved intent to the objective activity's static redirect handler. A null intent is
 * dropped, so nothing happens when no intent was resolved.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

public final class ActivityIntentHandler {
    public final AdInterfacesObjectiveActivity activity;

    public ActivityIntentHandler(AdInterfacesObjectiveActivity adInterfacesObjectiveActivity) {
        this.activity = adInterfacesObjectiveActivity;
    }

    public final void onResolved(Intent intent) {
        if (intent != null) {
            AdInterfacesObjectiveActivity.handleRedirectIntent(this.activity, intent);
        }
    }
}
