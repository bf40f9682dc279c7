package app.livingroom;

import android.app.Activity;
import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/**
 * Carries out the flow's navigation: a result-returning NavigationResult closes the screen with
 * its intent as the result, any other starts its intent.
 */
public final class NavigationSubscriber extends EventSubscriber {
    public final AdInterfacesObjectiveActivity activity;

    public NavigationSubscriber(AdInterfacesObjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Class getEventType() {
        return NavigationResult.class;
    }

    @Override
    public final void onExecute(Event event) {
        NavigationResult result = (NavigationResult) event;
        if (result.returnsResult) {
            this.activity.setResult(Activity.RESULT_OK, result.intent);
            this.activity.finish();
        } else {
            this.activity.mSecureContextHelper.startFacebookActivity(result.intent, this.activity);
        }
    }
}
