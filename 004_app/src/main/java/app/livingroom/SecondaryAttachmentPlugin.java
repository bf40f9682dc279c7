package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The composer's secondary attachment: a second attachment shown under the post's main one. */
public final class SecondaryAttachmentPlugin extends ComposerAttachmentPlugin {
    public final ScopedProvider context;
    public final WeakReference<ComposerModelHolder> modelHolderProvider;

    public SecondaryAttachmentPlugin(InjectorContext injector, ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.context = new ScopedProvider(1, injector);
        this.modelHolderProvider = new WeakReference<>(host);
    }
}
