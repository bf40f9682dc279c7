/*
 * Toolbar item that always reports visibility 0 and is always enabled. Its only changing state is
 * whether its tool is selected in the composer model: it asks for a refresh when that selection
 * flips, and otherwise defers to the base class's refresh rule.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class MusicTrackToolbarItem extends ToolVisibility {
    private ComposerTool toolbarItemListener;
    /**
     * The weak reference is null-checked before each use, so a collected holder throws instead of
     * giving a stale answer.
     */
    public final WeakReference modelRef;

    public MusicTrackToolbarItem(ComposerModelHolder composerModelHolder, ComposerTool composerTool) {
        this.toolbarItemListener = composerTool;
        Preconditions.checkNotNull(composerModelHolder);
        this.modelRef = new WeakReference(composerModelHolder);
    }

    @Override
    public final ComposerTool getListener() {
        return this.toolbarItemListener;
    }

    @Override
    public final int getVisibility() {
        return 0;
    }

    @Override
    public final boolean shouldRefresh() {
        Object obj = this.modelRef.get();
        Preconditions.checkNotNull(obj);
        boolean isSelected = ComposerEventDispatcher.isToolSelected((ComposerModelImpl) ((ComposerModelHolder) obj).getComposerModel());
        // A change of the selected state always needs a refresh.
        if (super.selected != isSelected) {
            // Caching the new value in the base-class field means a later call returns true again
            // only after another flip, not on every poll.
            super.selected = isSelected;
            return true;
        }
        return super.shouldRefresh();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
