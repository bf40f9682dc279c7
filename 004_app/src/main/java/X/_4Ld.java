package X;

import app.livingroom.FadingView;
import app.livingroom.FeedProps;
import app.livingroom.InjectorContext;
import app.livingroom.MediaGalleryFragment;
import app.livingroom.MediaGalleryHook;

/**
 * The media gallery hook that module 1 binds into the gallery's set of hooks (id 10510). No story
 * is one it attributes, so it leaves the attribution label to the others and has
 * nothing to reset.
 */
public final class _4Ld implements MediaGalleryHook {
    public final InjectorContext injector;

    public _4Ld(InjectorContext injector) {
        this.injector = injector;
    }

    public static _4Ld A00(InjectorContext injector) {
        return new _4Ld(injector);
    }

    @Override
    public boolean handle(FeedProps storyProps, FadingView attributionLabel, MediaGalleryFragment fragment, Object hookConfig) {
        return false;
    }

    @Override
    public void reset() {
    }
}
