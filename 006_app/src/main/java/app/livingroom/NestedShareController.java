package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The share sheet opened from the camera's share button for the composer that owns it; the
 * composer is held weakly. The listener is told when a share is to go on.
 */
public final class NestedShareController {
    public final APAProviderShape runtimeProvider;
    public final WeakReference composerRef;
    public final ShareReadyListener listener;

    public NestedShareController(APAProviderShape runtimeProvider, ComposerModelHolder composerHolder, ShareReadyListener listener) {
        this.runtimeProvider = runtimeProvider;
        Preconditions.checkNotNull(composerHolder);
        this.composerRef = new WeakReference<>(composerHolder);
        this.listener = listener;
    }
}
