/*
 * A ViewReadyCallback whose onAttachView logs an edit_linked_groups action for groupId. It then
 * launches the linking-screen intent that source builds from the same id and name.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;

/** The linked groups title bar's edit button: logs the tap and opens the group's linking screen. */
public final class EditLinkedGroupsClickListener implements ViewReadyCallback {
    public final LinkedGroupsSource source;
    public final ComponentContext componentContext;
    public final MenuLogger manager;
    public final String groupId;
    public final String groupName;

    public EditLinkedGroupsClickListener(LinkedGroupsSource source, ComponentContext componentContext, MenuLogger manager, String groupId, String groupName) {
        this.source = source;
        this.componentContext = componentContext;
        this.manager = manager;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override
    public final void onAttachView(View view) {
        // Every call logs and launches once more, because the callback keeps no state that would
        // skip a second call.
        this.manager.logAction("edit_linked_groups", this.groupId);
        IntentLauncher.launch(this.source.createIntent(this.componentContext.androidContext, this.groupId, this.groupName), this.componentContext.androidContext);
    }
}
