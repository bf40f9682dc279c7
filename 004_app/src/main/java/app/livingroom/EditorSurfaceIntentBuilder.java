package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the editor surface in the fragment chrome activity; its props hold no values to pass. */
public final class EditorSurfaceIntentBuilder extends IntentBuilderBase {
    private EditorSurfaceIntentBuilder() {
    }

    public static EditorSurfaceIntentBuilder create(Context context, EditorSurfaceProps props) {
        return new EditorSurfaceIntentBuilder();
    }

    public final Intent buildIntent(Context context) {
        return new Intent().setComponent((ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get());
    }
}
