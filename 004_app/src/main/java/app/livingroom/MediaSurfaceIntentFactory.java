package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Opens the media surface in the fragment chrome activity; the props' values are not used. */
public final class MediaSurfaceIntentFactory extends BaseIntentFactory {
    public final Provider fragmentChromeActivityComponent;

    public MediaSurfaceIntentFactory(Context context) {
        this.fragmentChromeActivityComponent = ActivityResolver.provide(ServiceLocator.get(context));
    }

    public final Intent createIntent(Context context) {
        return new Intent().setComponent((ComponentName) this.fragmentChromeActivityComponent.get());
    }
}
