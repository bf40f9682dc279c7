package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** What the profile music views share (binding 17636): the nux manager and their drawables. */
public final class MusicFeedResources {
    public final ActionRunner nuxManager;
    private final Context context;

    public MusicFeedResources(InjectorContext injector) {
        this.nuxManager = ActionRunner.getInstance(injector);
        this.context = (Context) ServiceLocator.getInstance(41360, injector);
    }

    /** The drawable of resId; null when the resource is missing. */
    public final Drawable getDrawable(int resId) {
        try {
            return this.context.getDrawable(resId);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }
}
