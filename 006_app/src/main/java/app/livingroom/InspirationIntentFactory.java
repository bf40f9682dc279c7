/*
 * Builds an explicit intent that targets InspirationCameraActivity, using a Context looked up from
 * the injector.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** Makes the intent that opens the camera again (service 17633). */
public final class InspirationIntentFactory {
    public final InjectorLike injector;

    public InspirationIntentFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public final Intent createIntent() {
        // The Context comes from the service locator instead of the caller.
        return new Intent((Context) ServiceLocator.get(0, 41360, this.injector), com.facebook.inspiration.activity.InspirationCameraActivity.class);
    }
}
