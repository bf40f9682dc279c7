/*
 * Builds an explicit intent aimed at FreddieMessengerMainActivity, with the params attached as the
 * "messenger_params" extra; the settings-link path in MessengerSendMessageHandler launches it
 * through the application context.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class FreddieMessengerIntentFactory {
    private static final String MESSENGER_MAIN_ACTIVITY = "com.facebook.freddie.messenger.ui.activity.FreddieMessengerMainActivity";
    private static final String MESSENGER_PARAMS_INTENT_KEY = "messenger_params";

    public static Intent createIntent(Context context, FreddieMessengerParams freddieMessengerParams) {
        Intent intent = new Intent();
        // ComponentName(Context, String) takes the package from the given context, so the activity
        // must live in the caller's own package.
        intent.setComponent(new ComponentName(context, MESSENGER_MAIN_ACTIVITY));
        intent.putExtra(MESSENGER_PARAMS_INTENT_KEY, freddieMessengerParams);
        return intent;
    }
}
