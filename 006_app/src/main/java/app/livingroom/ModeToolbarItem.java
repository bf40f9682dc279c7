/*
 * Wraps a toolbar tool with visibility rules read from the live composer model. Each query
 * dereferences the weakly held holder, so answers reflect the current model rather than one
 * captured at construction. Visibility and enablement rest on two different dispatcher checks,
 * isSaving and isTrayBlocked, so the item can be visible but disabled.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * The toolbar item of the format tool: shown while nothing is being captured.
 */
public final class ModeToolbarItem extends ToolVisibility {
    /**
     * Weak so the item doesn't keep the composer alive.
     */
    public final WeakReference modelRef;
    private final ComposerTool toolbarItemListener;

    public ModeToolbarItem(ComposerModelHolder composerModelHolder, ComposerTool composerTool) {
        Preconditions.checkNotNull(composerModelHolder);
        this.modelRef = new WeakReference(composerModelHolder);
        this.toolbarItemListener = composerTool;
    }

    /**
     * Throws NullPointerException once the holder has been collected, and ClassCastException if
     * its model is not a ComposerModelImpl.
     */
    private ComposerModelImpl model() {
        Object holder = this.modelRef.get();
        Preconditions.checkNotNull(holder);
        return (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel();
    }

    @Override
    public final ComposerTool getListener() {
        return this.toolbarItemListener;
    }

    @Override
    public final int getVisibility() {
        ComposerModelImpl model = model();
        return !ComposerEventDispatcher.isSaving(model) ? 0 : 8;
    }

    /** Off while what the camera made is being saved or posted. */
    @Override
    public final boolean isEnabled() {
        return !ComposerEventDispatcher.isTrayBlocked(model());
    }
}
