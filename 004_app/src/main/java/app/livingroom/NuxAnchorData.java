package app.livingroom;

import com.facebook.inject.AssistedProviderShape;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * What the composer's anchor NUX needs: the scope its tooltip's context comes from, the composer
 * it shows for (held weakly), the anchor it is shown at, and whether it has been shown.
 */
public final class NuxAnchorData {
    public final AssistedProviderShape provider;
    public final ScopeSnapshot scope;
    public final WeakReference composerRef;
    public NuxAnchorHolder anchor;
    public boolean shown;

    public NuxAnchorData(AssistedProviderShape provider, ComposerStateHolder composerStateHolder) {
        this.provider = provider;
        this.scope = new ScopeSnapshot(1, provider);
        Preconditions.checkNotNull(composerStateHolder);
        this.composerRef = new WeakReference(composerStateHolder);
    }

    /** True once an anchor view has been taken for the NUX. */
    public static boolean hasAnchor(NuxAnchorData data) {
        return data.anchor != null;
    }
}
