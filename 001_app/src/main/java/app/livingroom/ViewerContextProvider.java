package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * Provides an object on each get; as a viewer context provider, the context the app acts in.
 */
public interface ViewerContextProvider extends Provider {
    default ViewerContext getViewerContext() {
        return (ViewerContext) get();
    }

    /** The viewer context the app acts in now. */
    static ViewerContext create(InjectorLike locator) {
        return ViewerContextProvider2.getInstance(locator).get();
    }

    /** The auth token of the viewer context the app acts in now; null without one. */
    static String getToken(InjectorLike locator) {
        ViewerContext viewerContext = create(locator);
        return viewerContext == null ? null : viewerContext.mAuthToken;
    }

    /** The id of this install of the app on this device. */
    static String getDeviceId(InjectorLike locator) {
        return DeviceIdProvider.getInstance(locator).getDeviceId();
    }

    /** The user id of the viewer context the app acts in now; null without one. */
    static String getViewerId(InjectorLike locator) {
        ViewerContext viewerContext = create(locator);
        return viewerContext == null ? null : viewerContext.mUserId;
    }

    /** Hands out the viewer context the app acts in at each get. */
    static InstanceProvider getViewerContextProvider(InjectorLike locator) {
        return new InstanceProvider() {
            @Override
            public Object get() {
                return create(locator);
            }
        };
    }

    /** Hands out, at each get, the id the app acts as: a page's id while it acts as that page. */
    static InstanceProvider getPageIdProvider(InjectorLike locator) {
        return new InstanceProvider() {
            @Override
            public Object get() {
                ViewerContext viewerContext = create(locator);
                return viewerContext == null ? null : viewerContext.mUserId;
            }
        };
    }

    static ViewerContext getInstance(InjectorLike locator) {
        return create(locator);
    }

    /** Hands out the object bound to id at each get. */
    static Provider get(int id, InjectorLike locator) {
        return ProviderLookup.get(id, locator);
    }

    /** Hands out the user id of the viewer context the app acts in at each get; null without one. */
    static Provider get(InjectorLike locator) {
        return () -> {
            ViewerContext viewerContext = create(locator);
            return viewerContext == null ? null : viewerContext.mUserId;
        };
    }
}
