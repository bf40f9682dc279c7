/*
 * Shows the composer's product item inside an AttachmentRemovableView, reading the item from the
 * composer model on every refresh. The model holder is reached only through a weak reference, so
 * refresh and ViewRemoveListener fetch it each time and fail fast when it is gone.
 */
package app.livingroom;

import android.widget.TextView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The product item a post sells: its title and description; the remove button takes it off. */
public final class ViewAttachmentPlugin extends ComposerAttachmentPlugin {
    public static final Logger3 SOURCE = Logger3.forClass(ViewAttachmentPlugin.class);
    public final WeakReference<ComposerModelHolder> modelHolderProvider;
    public AttachmentRemovableView view;

    public ViewAttachmentPlugin(ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.modelHolderProvider = new WeakReference<>(host);
    }

    /**
     * The plugin's view must be set before this runs, since its container is used right away.
     */
    public static void refresh(ViewAttachmentPlugin plugin) {
        ComposerModelHolder holder = plugin.modelHolderProvider.get();
        Preconditions.checkNotNull(holder);
        ProductItemAttachment item = ((ComposerModelImpl) holder.getComposerModel()).productItemAttachment;
        // Clearing first means a removed item leaves the container empty instead of keeping the
        // old text.
        plugin.view.container.removeAllViews();
        if (item == null) {
            return;
        }
        TextView itemView = new TextView(plugin.view.getContext());
        itemView.setText(item.description == null ? item.title : item.title + "\n" + item.description);
        plugin.view.container.addView(itemView);
    }
}
