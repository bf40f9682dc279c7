/*
 * Decides whether a menu tool is shown by asking ModeSelector.isDisabled about the current
 * composer model, and always reports the tool as enabled; it keeps only a weak hold on the
 * composer host and returns the listener it was built with.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class BoomerangGatedMenuItem extends ToolVisibility {
    /**
     * Weak hold on the host, so this item does not keep the composer alive; getVisibility throws
     * through checkNotNull once the reference is cleared.
     */
    private final WeakReference modelRef;
    private final ComposerTool listener;

    @Override
    public final ComposerTool getListener() {
        return this.listener;
    }

    @Override
    public final int getVisibility() {
        Object composerHost = modelRef.get();
        Preconditions.checkNotNull(composerHost);

        ComposerHost2 host = (ComposerHost2) composerHost;
        ComposerModelImpl composerModel = (ComposerModelImpl) host.getComposerModel();
        boolean isVisible = ModeSelector.isDisabled(composerModel);

        // The item is shown exactly when ModeSelector.isDisabled reports true for the current
        // model; any other answer hides it.
        if (isVisible) {
            return 0; //visible
        } else {
            return 8; //hidden
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public BoomerangGatedMenuItem(ComposerHost2 model, ComposerTool listener) {
        Preconditions.checkNotNull(model);
        this.modelRef = new WeakReference(model);
        this.listener = listener;
    }
}
