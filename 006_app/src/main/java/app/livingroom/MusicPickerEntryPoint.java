/*
 * Entry point that opens the bottom tray in its music picker state, keeping a scope snapshot from
 * the injector and the composer model holder only through a weak reference.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class MusicPickerEntryPoint extends ComposerEntryPoint {
    public ScopeSnapshot scopeSnapshot;
    public final WeakReference<ComposerModelHolder> modelHolderRef;

    public MusicPickerEntryPoint(InjectorLike injectorLike, ComposerModelHolder composerModelHolder) {
        this.scopeSnapshot = new ScopeSnapshot(2, injectorLike);
        // A null holder fails here with NullPointerException.
        this.modelHolderRef = new WeakReference(Preconditions.checkNotNull(composerModelHolder));
    }

    @Override
    public final BottomTrayState getTrayState() {
        return BottomTrayState.MUSIC_PICKER;
    }
}
