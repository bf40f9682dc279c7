/*
 * Decides whether the promotion toolbar item is shown. It uses the promotion switch in the
 * inspiration configuration, the composer's story, reel and page modes, and a gatekeeper reached
 * through the experiments service. The item always reports itself enabled and exposes its tool as
 * the listener.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class PromotionToolbarItem extends ToolVisibility {
    private ScopeSnapshot injector;
    private final WeakReference modelRef;
    private final ComposerTool toolbarItemListener;

    public PromotionToolbarItem(InjectorContext injectorContext, ComposerModelHolder composerModelHolder, ComposerTool composerTool) {
        this.injector = new ScopeSnapshot(1, injectorContext);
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
        ConfigurationSupplier composerModel = (ConfigurationSupplier) ((ComposerModelHolder) this.modelRef.get()).getComposerModel();
        InspirationConfiguration inspirationConfiguration = composerModel.getConfiguration().inspirationConfiguration;
        // The inspiration configuration is required here: a composer without one makes this call
        // throw rather than hiding the item.
        Preconditions.checkNotNull(inspirationConfiguration);
        // Gives 0 only when promotion is enabled, the composer is in neither story nor reel mode,
        // and it is not both in page mode with the gate open. For example, promotion enabled in
        // page mode with the gate open gives 8. The gatekeeper is resolved through the experiments
        // service's own injector context, and is queried only when page mode holds.
        if (!(!inspirationConfiguration.isPromotionEnabled || ComposerEventDispatcher.isStoryMode((ComposerModelImpl) composerModel) || ComposerEventDispatcher.isReelMode((ComposerModelImpl) composerModel) || (ComposerEventDispatcher.isPageMode((ComposerModelImpl) composerModel) && ((GatekeeperStore) ServiceLocator.getScopedService(0, 41425, ((InspirationExperiments) ServiceLocator.getScopedService(0, 18118, this.injector)).injectorContext)).isGateOpen(288372696883701L)))) {
            return 0;
        }
        return 8;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
