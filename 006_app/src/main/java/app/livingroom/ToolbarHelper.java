package app.livingroom;

import android.content.Context;

/** What the camera gallery's tools are shown with: the context and scope of the camera. */
public final class ToolbarHelper {
    public final ScopeSnapshot injector;
    public final Context context;
    /** Whether the gallery's tools are in use; while they are, the camera roll keeps upward drags. */
    public boolean active;

    public ToolbarHelper(InjectorLike injector, Context context) {
        this.injector = new ScopeSnapshot(1, injector);
        this.context = context;
    }
}
