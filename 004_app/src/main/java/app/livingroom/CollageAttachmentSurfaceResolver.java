/*
 * Maps the surface in an ActionContextInfo to the FeedEntryPoint handed to the media gallery. It
 * keeps one instance per context through the same locked getInstance pattern as
 * CollageAttachmentHelper.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class CollageAttachmentSurfaceResolver {

    public ScopeSnapshot injector;

    private static ContextScopedInjection sInstanceHolder;

    private CollageAttachmentSurfaceResolver(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(3, injectorContext);
    }

    /**
     * Locks on the class and enters the scope. The instance is built only when enter asks for one,
     * and the holder is released in finally even if construction throws.
     */
    public static final CollageAttachmentSurfaceResolver getInstance(InjectorContext injectorContext) {
        synchronized (CollageAttachmentSurfaceResolver.class) {
            ContextScopedInjection injection = ContextScopedInjection.obtain(sInstanceHolder);
            sInstanceHolder = injection;
            try {
                if (injection.enter(injectorContext)) {
                    CollageAttachmentSurfaceResolver collageAttachmentSurfaceResolver = new CollageAttachmentSurfaceResolver((InjectorContext) sInstanceHolder.getScopeAwareInjector());
                    sInstanceHolder.value = collageAttachmentSurfaceResolver;
                }
                return (CollageAttachmentSurfaceResolver) sInstanceHolder.value;
            } finally {
                sInstanceHolder.release();
            }
        }
    }

    /**
     * A null info gives UNKNOWN, and any ordinal not listed gives OTHER.
     */
    public static final FeedEntryPoint resolveSurface(ActionContextInfo actionContextInfo) {
        if (actionContextInfo == null) {
            return FeedEntryPoint.UNKNOWN;
        }
        // cases are ordinals of the surface enum
        switch (actionContextInfo.getSurface().ordinal()) {
            // Matching on ordinals ties these cases to the declaration order of the surface enum,
            // so inserting or moving a constant there changes which surface each case matches.
            case 23:
                return FeedEntryPoint.NEWSFEED;
            case 32:
                return FeedEntryPoint.GROUPS_MEMBER_FEED;
            case 39:
                return FeedEntryPoint.GROUPS_FEED;
            case 47:
            // Two surfaces share the timeline-wall entry point.
            case 55:
                return FeedEntryPoint.TIMELINE_WALL;
            default:
                return FeedEntryPoint.OTHER;
        }
    }
}
