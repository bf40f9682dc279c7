package app.livingroom;

import android.content.Context;
import com.facebook.litho.ComponentContext;

/**
 * Makes the component context that the composer's rows and controllers build their components in,
 * on the application context the injector holds.
 */
public final class SectionContextFactory {
    // The binding id of the application Context.
    private static final int APP_CONTEXT_ID = 41360;

    private SectionContextFactory() {
    }

    public static ComponentContext create(InjectorLike injector) {
        return new ComponentContext((Context) ServiceLocator.get(0, APP_CONTEXT_ID, injector));
    }
}
