/*
 * Clears the poll data from the composer on click. The model holder is read through the plugin's
 * provider at click time, and the edit runs in a transaction tagged with the plugin's source.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

/** Takes the poll off the post when its remove button is clicked. */
public final class AttachmentRemoveListener implements View.OnClickListener {
    public final RemovableAttachmentPlugin plugin;

    public AttachmentRemoveListener(RemovableAttachmentPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onClick(View v) {
        ComposerModelHolder holder = plugin.modelHolderProvider.get();
        // Throws a NullPointerException when the provider yields no holder, before any transaction
        // is opened.
        Preconditions.checkNotNull(holder);
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) holder).getSession().beginTransaction(RemovableAttachmentPlugin.SOURCE);
        editor.setPollData(null);
        ((DataChangeNotifier) editor).notifyDataChanged();
    }
}
