package app.livingroom;

import android.content.Context;

/** What a group location update needs: the context for its messages, the injector and the viewer. */
public final class GroupLocationService {
    public final Context context;
    public final ServiceLocator injector;
    public final String viewerId;

    public GroupLocationService(Context context, ServiceLocator injector, String viewerId) {
        this.context = context;
        this.injector = injector;
        this.viewerId = viewerId;
    }
}
