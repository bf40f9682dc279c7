package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the progress surface in the fragment chrome activity; the props' values are not used. */
public final class ProgressSurfaceIntentFactory extends BaseIntentFactory {
    public final Provider fragmentChromeActivityComponent;

    public ProgressSurfaceIntentFactory(Context context) {
        this.fragmentChromeActivityComponent = ActivityResolver.provide(ServiceLocator.get(context));
    }

    public final Intent createIntent(Context context) {
        return new Intent().setComponent((ComponentName) this.fragmentChromeActivityComponent.get());
    }
}
