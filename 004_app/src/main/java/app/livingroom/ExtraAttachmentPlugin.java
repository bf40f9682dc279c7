package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The composer's extra attachment: one more part a post carries beside its main attachment. */
public final class ExtraAttachmentPlugin extends ComposerAttachmentPlugin {
    public final WeakReference<ComposerModelHolder> modelHolderProvider;

    public ExtraAttachmentPlugin(ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.modelHolderProvider = new WeakReference<>(host);
    }
}
