/*
 * Previews the link a composer post shares and lets the user drop it. The composer host is held
 * weakly and read on each use; every read fails through checkNotNull once the host is gone.
 * Removing runs a model transaction that clears the share params; buildLink reads the current link
 * and applyLink redraws the preview.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;

/** The link a post shares, previewed under the composer's text; the remove button drops it. */
public final class ShareLinkPlugin extends ComposerAttachmentPlugin {
    public static final Logger3 SOURCE = Logger3.forClass(ShareLinkPlugin.class);
    public final ScopedProvider injector;
    public final WeakReference<ComposerModelHolder> modelHolderProvider;
    public final View.OnClickListener removeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ComposerModelHolder holder = modelHolderProvider.get();
            Preconditions.checkNotNull(holder);
            // The transaction is opened with SOURCE, naming this plugin as the change's maker.
            ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) holder).getSession().beginTransaction(SOURCE);
            editor.setShareParams(null);
            ((DataChangeNotifier) editor).notifyDataChanged();
        }
    };
    public AttachmentView view;
    // A preview fetch still running; cancelled when the plugin unbinds.
    public ListenableFuture pendingFuture;
    /**
     * The link applyLink last showed, the empty string included.
     */
    public String lastLink;

    public ShareLinkPlugin(InjectorContext injector, ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.injector = new ScopedProvider(1, injector);
        this.modelHolderProvider = new WeakReference<>(host);
    }

    /** The link the model shares; empty when it shares none. */
    public static String buildLink(ShareLinkPlugin plugin) {
        ComposerModelHolder holder = plugin.modelHolderProvider.get();
        Preconditions.checkNotNull(holder);
        ComposerModelImpl model = (ComposerModelImpl) holder.getComposerModel();
        // For example, a model with no share params, or params whose link is null, gives "".
        return model.shareParams == null || model.shareParams.linkForShare == null ? "" : model.shareParams.linkForShare;
    }

    /** Shows the link in place of the one shown before. */
    public static void applyLink(ShareLinkPlugin plugin, String link) {
        plugin.lastLink = link;
        // Old views go first so that only one link ever shows.
        plugin.view.container.removeAllViews();
        // The loading indicator is hidden even when no link is shown; view must already be set,
        // and link must not be null.
        plugin.view.setLoadingIndicatorVisibility(false);
        // An empty link leaves the container empty.
        if (!link.isEmpty()) {
            TextView linkView = new TextView(plugin.view.getContext());
            linkView.setText(link);
            plugin.view.container.addView(linkView);
        }
    }
}
