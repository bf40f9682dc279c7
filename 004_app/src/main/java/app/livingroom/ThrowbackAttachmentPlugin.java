/*
 * Keeps a scoped provider over the injector and a weak reference to the composer model holder
 * hosting the attachment.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** A throwback post's attachment: the memory it shares, drawn with ThrowbackComponentInput. */
public final class ThrowbackAttachmentPlugin extends ComposerAttachmentPlugin {
    public final ScopedProvider context;
    public final WeakReference<ComposerModelHolder> modelHolderProvider;
    public AttachmentView view;

    public ThrowbackAttachmentPlugin(InjectorContext injector, ComposerModelHolder host) {
        // A null host fails here with a NullPointerException, not later through the weak
        // reference.
        Preconditions.checkNotNull(host);
        this.context = new ScopedProvider(1, injector);
        this.modelHolderProvider = new WeakReference<>(host);
    }
}
