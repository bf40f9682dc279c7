/*
 * Toolbar item that exposes a GIF-sticker tool as its listener. It is visible only when
 * inspiration mode is inactive and experiment flag twenty is on. The composer model holder is
 * weakly held and null-checked on each visibility query.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class TagPeopleToolbarItem extends ToolVisibility {
    private ScopeSnapshot injector;
    private final WeakReference modelRef;
    private final GifStickerTool toolbarItemListener;

    public TagPeopleToolbarItem(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, GifStickerTool gifStickerTool) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        this.modelRef = new WeakReference(composerModelHolder);
        this.toolbarItemListener = gifStickerTool;
    }

    @Override
    public final ComposerTool getListener() {
        return this.toolbarItemListener;
    }

    @Override
    public final int getVisibility() {
        Object obj = this.modelRef.get();
        Preconditions.checkNotNull(obj);
        // An active inspiration mode gives 8 before the experiment is read. With inspiration
        // inactive, the item gives 0 if flag twenty is set and 8 if it is not.
        return (ComposerEventDispatcher.isInspirationActive((ComposerModelImpl) ((ComposerModelHolder) obj).getComposerModel()) || !((InspirationExperiments) ServiceLocator.getScopedService(0, 18118, this.injector)).isConfigFlagTwenty()) ? 8 : 0;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
