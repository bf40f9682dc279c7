package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the settings surface in the fragment chrome activity; its props hold no values to pass. */
public final class SettingsSurfaceIntentBuilder extends IntentBuilderBase {
    private SettingsSurfaceIntentBuilder() {
    }

    public static SettingsSurfaceIntentBuilder create(Context context, SettingsSurfaceProps props) {
        return new SettingsSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
