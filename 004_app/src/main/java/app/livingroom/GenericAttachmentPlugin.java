package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** A composer attachment shown in its generic form: the attachment's title and picture, for the kinds no other plugin draws. */
public final class GenericAttachmentPlugin extends ComposerAttachmentPlugin {
    public final ScopedProvider context;
    public final WeakReference<ComposerModelHolder> modelHolderProvider;

    public GenericAttachmentPlugin(InjectorContext injector, ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.context = new ScopedProvider(1, injector);
        this.modelHolderProvider = new WeakReference<>(host);
    }
}
