package app.livingroom;

import android.content.Context;

/**
 * The group-create fragment's helper for the create request: it keeps the picked cover photo
 * where the app can read it, and runs the create task, which the fragment cancels when its view
 * goes.
 */
public final class GroupCreateHelper extends LinkedGroupsHelper {
    public final BackgroundTaskManager taskManager;

    public GroupCreateHelper(InjectorLike injector, Context context, RuntimePermissionsRequester permissionsRequester) {
        super(injector, context, permissionsRequester);
        this.taskManager = BackgroundTaskManager.getInstance(injector);
    }
}
