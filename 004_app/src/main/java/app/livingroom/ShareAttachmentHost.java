/*
 * Previews the composer's shared item as a line of text. canBind reports whether the composer
 * model holds share params. createComponent shows the shareable's summary, or the shared link when
 * there is no shareable. Both read the params fresh through the weakly held composer.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The item a post shares (a link or a feed object), previewed under the composer's text. The
 * preview is drawn again only when what is shared changes (lastShareKey).
 */
public final class ShareAttachmentHost extends LithoAttachmentPlugin {
    public final WeakReference<ComposerModelHolder> holderReference;
    public final ScopedProvider scope;
    public String lastShareKey;

    public ShareAttachmentHost(InjectorContext injector, ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.holderReference = new WeakReference<>(host);
        this.scope = new ScopedProvider(3, injector);
    }

    private ComposerShareParams shareParams() {
        ComposerModelHolder host = holderReference.get();
        // Throws once the composer has been collected instead of returning null, so callers never
        // see a missing host.
        Preconditions.checkNotNull(host);
        return ((ComposerModelImpl) host.getComposerModel()).shareParams;
    }

    @Override
    public boolean canBind() {
        return shareParams() != null;
    }

    @Override
    public Component createComponent(ComponentContext c) {
        ComposerShareParams shareParams = shareParams();
        Text text = new Text();
        // The shareable's summary is used over the link when both are set.
        text.text = shareParams.shareable != null ? shareParams.shareable.getSummary() : shareParams.linkForShare;
        return text;
    }
}
