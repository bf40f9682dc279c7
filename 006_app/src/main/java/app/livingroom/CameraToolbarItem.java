/*
 * Decides whether a camera toolbar button is shown in the composer, and hands back the tool it was
 * built with as its listener. It combines the composer model with two injected checks: the music
 * picker setting and experiment flag eighteen. The model holder is held only weakly, so each
 * visibility query dereferences it and fails fast through Preconditions if it has been collected.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class CameraToolbarItem extends ToolVisibility {
    private ScopeSnapshot injector;
    private final WeakReference modelRef;
    private final ComposerTool toolbarItemListener;

    public CameraToolbarItem(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, ComposerTool composerTool) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        Preconditions.checkNotNull(composerModelHolder);
        // Held weakly so this item does not keep the holder alive; the caller must keep the holder
        // reachable for as long as visibility is queried.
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
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) obj).getComposerModel();
        InspirationConfiguration inspirationConfiguration = composerModel.getConfiguration().inspirationConfiguration;
        // Returns 0 (shown) only when all of these hold: inspiration is inactive, the camera is
        // not hidden, music is not forbidden, no preset data is set, and both injected checks
        // pass. Any one failing test gives 8. A null inspiration configuration counts as allowing
        // both camera and music. The service lookups run only after the model tests pass, because
        // && short-circuits.
        return (!(ComposerEventDispatcher.isInspirationActive(composerModel) || (inspirationConfiguration != null && inspirationConfiguration.isCameraHidden) || composerModel.getConfiguration().presetData != null || (inspirationConfiguration != null && !inspirationConfiguration.isMusicAllowed)) && ((MusicPickerConfig) ServiceLocator.getScopedService(1, 49229, this.injector)).isComposerMusicEnabled() && ((InspirationExperiments) ServiceLocator.getScopedService(0, 18118, this.injector)).isConfigFlagEighteen()) ? 0 : 8;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
