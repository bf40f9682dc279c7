package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;

import java.lang.ref.WeakReference;

/**
 * Made per effects layout by the assisted provider 26808: holds the composer (weakly), the layout's
 * callback and its capture helper, and the scope the effects' services are read from.
 */
public final class EffectProviderFactory {
    public final WeakReference composerHolder;
    public final ScopeSnapshot scopeSnapshot;
    public final Object callback;
    public final InspirationCaptureHelper captureHelper;
    private final InjectorContext injectorContext;

    public EffectProviderFactory(InjectorContext injectorContext, ComposerModelHolder composerHolder, Object callback, InspirationCaptureHelper captureHelper) {
        this.scopeSnapshot = new ScopeSnapshot(6, injectorContext);
        this.composerHolder = new WeakReference(composerHolder);
        this.callback = callback;
        this.captureHelper = captureHelper;
        this.injectorContext = injectorContext;
    }

    /**
     * The provider that applies the model's shader filter, reporting to the callback; null for a
     * model without one.
     */
    public final InspirationEffectProvider createProvider(InspirationModel model, Integer captureType, boolean hidden) {
        if (model.shaderFilterConfig == null) {
            return null;
        }
        return new InspirationEffectController(this.injectorContext, (InspirationPluginHost) this.callback);
    }
}
