/*
 * Context-scoped provider of the footer action shown while photos are selected: NEXT when a
 * gatekeeper is on, otherwise POST. create builds a new instance only when the scope's enter call
 * returns true and otherwise returns the stored value. getFooterAction reads the gatekeeper once
 * and caches the Boolean on the gatekeepers object.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FooterActionResolver {
    private static ContextScopedInjection instance;
    public final CameraRollGatekeepers gatekeepers;

    private FooterActionResolver(InjectorContext c) {
        gatekeepers = CameraRollGatekeepers.create(c);
    }

    public static final FooterActionResolver create(InjectorContext c) {
        // The class lock guards the static holder, and release runs in finally, so the scope is
        // left even if construction throws.
        synchronized (FooterActionResolver.class) {
            instance = ContextScopedInjection.obtain(instance);
            try {
                if (instance.enter(c)) {
                    InjectorContext scopeInjector =
                            (InjectorContext) instance.getScopeAwareInjector();
                    instance.value = new FooterActionResolver(scopeInjector);
                }
                return (FooterActionResolver) instance.value;
            } finally {
                instance.release();
            }
        }
    }

    public final FooterAction getFooterAction() {
        CameraRollGatekeepers gatekeepers = this.gatekeepers;
        if (gatekeepers.nextButtonEnabled == null) {
            gatekeepers.nextButtonEnabled =
                    ((ConfigReader) gatekeepers.configReader).getBoolean(290146516084693L);
        }
        if (gatekeepers.nextButtonEnabled) {
            return FooterAction.NEXT;
        }
        return FooterAction.POST;
    }
}
