package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.google.common.base.Preconditions;

/**
 * Reapplies the selected tone from the tone cache. Nothing changes while the cache has no effect
 * for the selected tone.
 */
public final class ToneEffectsUpdateRunnable implements Runnable {
    public final ToneFilterController controller;

    public ToneEffectsUpdateRunnable(ToneFilterController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        Object obj = this.controller.composerRef.get();
        Preconditions.checkNotNull(obj);
        InspirationModelWithSource source = ToneFilterController.getSelectedToneSource(this.controller, (ComposerModelImpl) ((ComposerModelHolder) obj).getComposerModel());
        if (source != null) {
            new ToneSourceUpdateRunnable(this.controller, source).run();
        }
    }
}
