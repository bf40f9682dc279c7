/*
 * Entry point that opens the bottom tray in its effects state, holding the composer model holder
 * only through a weak reference.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class EffectsEntryPoint extends ComposerEntryPoint {
    public final WeakReference<ComposerModelHolder> modelHolderRef;

    public EffectsEntryPoint(ComposerModelHolder composerModelHolder) {
        // A null holder fails here with NullPointerException.
        this.modelHolderRef = new WeakReference(Preconditions.checkNotNull(composerModelHolder));
    }

    @Override
    public final BottomTrayState getTrayState() {
        return BottomTrayState.EFFECTS;
    }
}
