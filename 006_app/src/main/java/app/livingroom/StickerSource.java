/*
 * Tray source reporting STICKER as its picker type; it holds the composer host, checked non-null,
 * only through a weak reference, and also keeps a ScopeSnapshot of the given injector context.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class StickerSource extends TraySource {
    public ScopeSnapshot injector;
    public final WeakReference composerRef;

    public StickerSource(InjectorContext injectorContext, ComposerHost2 composerHost) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.composerRef = new WeakReference(Preconditions.checkNotNull(composerHost));
    }

    @Override
    public final BottomTrayState getPickerType() {
        return BottomTrayState.STICKER;
    }
}
