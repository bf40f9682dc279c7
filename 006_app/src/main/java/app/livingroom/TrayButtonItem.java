/*
 * Decides whether the camera footer's camera roll button shows and whether it accepts taps,
 * reading both from the composer model of the holder. Taps go to the controller passed in. The
 * holder is kept only weakly, so every query fetches it again, and checkNotNull throws once it has
 * been collected.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The camera roll button of the camera footer: shown before capture when the camera offers its
 * camera roll, usable while nothing is saved or posted.
 */
public final class TrayButtonItem extends ToolVisibility {
    public final ScopeSnapshot scope;
    public final WeakReference holderRef;
    private final TrayButtonController controller;

    public TrayButtonItem(InjectorContext injector, ComposerModelHolder holder, TrayButtonController controller) {
        this.scope = new ScopeSnapshot(1, injector);
        Preconditions.checkNotNull(holder);
        this.holderRef = new WeakReference(holder);
        this.controller = controller;
    }

    private ComposerModelImpl model() {
        Object holder = this.holderRef.get();
        Preconditions.checkNotNull(holder);
        return (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel();
    }

    @Override
    public final ComposerTool getListener() {
        return this.controller;
    }

    @Override
    public final int getVisibility() {
        ComposerModelImpl model = model();
        InspirationConfiguration configuration = model.getConfiguration().inspirationConfiguration;
        // The button shows only before capture. A missing inspiration configuration counts as
        // camera roll enabled, so only an explicit false hides the button at that stage.
        return ComposerEventDispatcher.isPrecapture(model) && (configuration == null || configuration.cameraRollEnabled) ? View.VISIBLE : View.GONE;
    }

    @Override
    public final boolean isEnabled() {
        return ComposerEventDispatcher.isEditable(model());
    }
}
