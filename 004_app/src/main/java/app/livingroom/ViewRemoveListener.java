/*
 * On click, opens a composer session transaction tagged with the plugin's source logger, clears
 * the product item attachment and signals the change.
 */
package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

/** Takes the product item off the post when its remove button is clicked. */
public final class ViewRemoveListener implements View.OnClickListener {
    public final ViewAttachmentPlugin plugin;

    public ViewRemoveListener(ViewAttachmentPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onClick(View v) {
        ComposerModelHolder holder = plugin.modelHolderProvider.get();
        // Throws NullPointerException once the weakly held model holder has been collected.
        Preconditions.checkNotNull(holder);
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) holder).getSession().beginTransaction(ViewAttachmentPlugin.SOURCE);
        editor.setProductItemAttachment(null);
        ((DataChangeNotifier) editor).notifyDataChanged();
    }
}
