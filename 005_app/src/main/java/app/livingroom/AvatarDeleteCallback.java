/*
 * Handles the result of the avatar delete mutation: on success it resets the back-navigation
 * logger, the avatar session store and the prefs holder and then reloads the editor, and on
 * failure it shows a generic error toast.
 */
package app.livingroom;

import android.content.Context;
import android.widget.Toast;

public final class AvatarDeleteCallback implements ResultCallback6 {
    public final AlertPresenterHolder parent;

    public AvatarDeleteCallback(AlertPresenterHolder parent) {
        this.parent = parent;
    }

    @Override
    public final void onSuccess(Object obj) {
        AlertPresenterHolder alertPresenterHolder = this.parent;
        BackNavigationLogger backNavigationLogger = ServiceLocator.get(
            3,
            25304,
            alertPresenterHolder.presenter.pluginContainer);
        // Switches the logger off and empties its queue, so entries queued before the delete are
        // not kept.
        backNavigationLogger.active = false;
        backNavigationLogger.pendingEntries.clear();

        AvatarSessionStore avatarSessionStore = ServiceLocator.get(
            8,
            25499,
            this.parent.presenter.pluginContainer);
        avatarSessionStore.setActive(false);

        ((PrefsHolder)ServiceLocator.get(9, 25503, this.parent.presenter.pluginContainer)).resetState();
        ((AvatarEditorLauncher) ServiceLocator.get(
                7,
                33232,
                this.parent.presenter.pluginContainer)).reloadEditor();
    }

    @Override
    public final void onFailure(Throwable th) {
        Context context = this.parent.context;
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context,
                context.getString(R.string.dialog_generic_error),
                0).show();
    }
}
