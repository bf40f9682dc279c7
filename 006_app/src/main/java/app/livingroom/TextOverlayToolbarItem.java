/*
 * Decides whether the text overlay toolbar item is shown, using only the composer model: the
 * overlay switch in the inspiration configuration and whether the composer is in reel or story
 * mode. It needs no injected services and always reports itself enabled.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class TextOverlayToolbarItem extends ToolVisibility {
    private final WeakReference modelRef;
    private ComposerTool toolbarItemListener;

    public TextOverlayToolbarItem(ComposerModelHolder composerModelHolder, ComposerTool composerTool) {
        Preconditions.checkNotNull(composerModelHolder);
        this.modelRef = new WeakReference(composerModelHolder);
        this.toolbarItemListener = composerTool;
    }

    @Override
    public final ComposerTool getListener() {
        return this.toolbarItemListener;
    }

    @Override
    public final int getVisibility() {
        Object obj = this.modelRef.get();
        Preconditions.checkNotNull(obj);
        ConfigurationSupplier composerModel = (ConfigurationSupplier) ((ComposerModelHolder) obj).getComposerModel();
        InspirationConfiguration inspirationConfiguration = composerModel.getConfiguration().inspirationConfiguration;
        // A composer without an inspiration configuration makes this call throw rather than hiding
        // the item.
        Preconditions.checkNotNull(inspirationConfiguration);
        // Gives 8 when text overlay is switched off or the composer is in reel or story mode. For
        // example, overlay enabled outside both modes gives 0.
        if (!inspirationConfiguration.isTextOverlayEnabled || ComposerEventDispatcher.isReelMode((ComposerModelImpl) composerModel) || ComposerEventDispatcher.isStoryMode((ComposerModelImpl) composerModel)) {
            return 8;
        }
        return 0;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
