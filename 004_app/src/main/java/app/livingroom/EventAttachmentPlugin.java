/*
 * Shows the get-together event attached to a composer post and lets the user remove it. refresh
 * rebuilds the attachment view from the composer model each time it is called, and the remove
 * listener clears the event data through a composer transaction. Both paths reach the host through
 * a weak reference and throw if it has been collected.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The event a post is about: its title under the composer's text; the remove button takes it off. */
public final class EventAttachmentPlugin extends ComposerAttachmentPlugin {
    public static final Logger3 SOURCE = Logger3.forClass(EventAttachmentPlugin.class);
    public final ScopedProvider impressionLoggerRef;
    /**
     * Weak, so the plugin does not keep the host alive; get() then returns null, which
     * checkNotNull turns into an exception.
     */
    public final WeakReference<ComposerModelHolder> modelHolderProvider;
    public final View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ComposerModelHolder holder = modelHolderProvider.get();
            Preconditions.checkNotNull(holder);
            ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) holder).getSession().beginTransaction(SOURCE);
            // A null get-together data is what refresh reads as no event, so the next refresh
            // leaves the container empty.
            editor.setGetTogetherData(null);
            ((DataChangeNotifier) editor).notifyDataChanged();
        }
    };
    /**
     * Must be set before refresh is called, since refresh dereferences it without a check.
     */
    public AttachmentView view;

    public EventAttachmentPlugin(InjectorContext injector, ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.impressionLoggerRef = new ScopedProvider(1, injector);
        this.modelHolderProvider = new WeakReference<>(host);
    }

    public static void refresh(EventAttachmentPlugin plugin) {
        ComposerModelHolder holder = plugin.modelHolderProvider.get();
        Preconditions.checkNotNull(holder);
        ComposerGetTogetherData event = ((ComposerModelImpl) holder.getComposerModel()).getTogetherData;
        // Cleared first so that repeated refreshes replace the title instead of stacking copies.
        plugin.view.container.removeAllViews();
        plugin.view.setLoadingIndicatorVisibility(false);
        if (event != null) {
            TextView title = new TextView(plugin.view.getContext());
            // overrideTitle wins whenever it is non-null; otherwise firstText is shown.
            title.setText(event.overrideTitle != null ? event.overrideTitle : event.firstText);
            plugin.view.container.addView(title);
        }
    }
}
