/*
 * Holds the composer's model holder weakly. In refresh, it redraws the poll's options into the
 * attachment view: the container is emptied first, then one TextView per option is added in list
 * order. Without poll data or options the container is left empty.
 */
package app.livingroom;

import android.widget.TextView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** A post's poll, its options one under the other; the remove button takes the poll off. */
public final class RemovableAttachmentPlugin extends ComposerAttachmentPlugin {
    public static final Logger3 SOURCE = Logger3.forClass(RemovableAttachmentPlugin.class);
    public final ScopedProvider context;
    /**
     * A weak reference, so the plugin does not keep the host alive. Once the host is collected,
     * refresh throws at its null check.
     */
    public final WeakReference<ComposerModelHolder> modelHolderProvider;
    public AttachmentView view;

    public RemovableAttachmentPlugin(InjectorContext injector, ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.context = new ScopedProvider(1, injector);
        this.modelHolderProvider = new WeakReference<>(host);
    }

    public static void refresh(RemovableAttachmentPlugin plugin) {
        ComposerModelHolder holder = plugin.modelHolderProvider.get();
        Preconditions.checkNotNull(holder);
        ComposerPollData poll = ((ComposerModelImpl) holder.getComposerModel()).pollData;
        // view must already be set before refresh is called. Emptying happens before the null
        // check, so an attachment whose poll is gone shows no old options.
        plugin.view.container.removeAllViews();
        if (poll == null || poll.options == null) {
            return;
        }
        for (Object option : poll.options) {
            TextView optionView = new TextView(plugin.view.getContext());
            // String.valueOf writes "null" for a null option rather than throwing.
            optionView.setText(String.valueOf(option));
            plugin.view.container.addView(optionView);
        }
    }
}
