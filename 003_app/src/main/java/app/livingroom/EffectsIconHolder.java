package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;

/**
 * The effects icon of the post-capture screen. Its view is inflated from the icon stub when the
 * composer resumes, and is bound by EffectsIconBinder to the placeholder drawable, hidden until
 * effects are shown.
 */
public final class EffectsIconHolder implements ComposerLifecycleListener {
    public final InjectorLike scope;
    public final APAProviderShapeMerged effectsProvider;
    public final ComposerStateHolder composerHolder;
    public final ViewStubHolder iconStubHolder;
    public final ViewStubHolder bottomStubHolder;
    public final InspirationCaptureHelper captureHelper;
    public final InspirationLogger2 sessionLogger;

    public EffectsIconHolder(APAProviderShapeMerged provider, APAProviderShapeMerged effectsProvider, ComposerStateHolder composerHolder, ViewStubHolder iconStubHolder, ViewStubHolder bottomStubHolder, InspirationCaptureHelper captureHelper, InspirationLogger2 sessionLogger) {
        this.scope = provider.injector;
        this.effectsProvider = effectsProvider;
        this.composerHolder = composerHolder;
        this.iconStubHolder = iconStubHolder;
        this.bottomStubHolder = bottomStubHolder;
        this.captureHelper = captureHelper;
        this.sessionLogger = sessionLogger;
        iconStubHolder.addListener(new EffectsIconBinder(this));
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {
        if (event == ComposerEvent.ON_RESUME) {
            this.iconStubHolder.ensureInflated();
        }
    }

    @Override
    public final void onModelChanged(Object model, Object state) {
    }
}
