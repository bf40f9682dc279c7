package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the info surface in the fragment chrome activity; the props' values are not used. */
public final class InfoSurfaceIntentFactory extends BaseIntentFactory {
    public final Provider fragmentChromeActivityComponent;

    public InfoSurfaceIntentFactory(Context context) {
        this.fragmentChromeActivityComponent = ActivityResolver.provide(ServiceLocator.get(context));
    }

    public final Intent createIntent(Context context) {
        return new Intent().setComponent((ComponentName) this.fragmentChromeActivityComponent.get());
    }
}
