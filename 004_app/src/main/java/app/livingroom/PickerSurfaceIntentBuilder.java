package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the picker surface in the fragment chrome activity; its props hold no values to pass. */
public final class PickerSurfaceIntentBuilder extends IntentBuilderBase {
    private PickerSurfaceIntentBuilder() {
    }

    public static PickerSurfaceIntentBuilder create(Context context, PickerSurfaceProps props) {
        return new PickerSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
