/*
 * Shows a list post's composer attachment as one TextView inside the plugin's attachment view.
 * refresh reads the composer model from a weakly held holder and clears the container. It adds a
 * row with the list title only when both the list data and its title exist. The remove listener
 * only hides the view.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** A list post's attachment: one row with the list's title. */
public final class SingleRowPlugin extends ComposerAttachmentPlugin {
    public final ScopedProvider injector;
    /**
     * Held weakly, so refresh throws from its null check once the holder has been collected.
     */
    public final WeakReference<ComposerModelHolder> modelHolderProvider;
    public final View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    };
    public AttachmentView view;

    public SingleRowPlugin(InjectorContext injector, ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.injector = new ScopedProvider(1, injector);
        this.modelHolderProvider = new WeakReference<>(host);
    }

    /** Shows the row again from the model. */
    public static void refresh(SingleRowPlugin plugin) {
        ComposerModelHolder holder = plugin.modelHolderProvider.get();
        Preconditions.checkNotNull(holder);
        ComposerModelImpl model = (ComposerModelImpl) holder.getComposerModel();
        // Clearing first keeps repeated refreshes from stacking rows.
        plugin.view.container.removeAllViews();
        if (model.listData != null && model.listData.listTitle != null) {
            TextView row = new TextView(plugin.view.getContext());
            row.setText(model.listData.listTitle.getText());
            plugin.view.container.addView(row);
        }
    }
}
