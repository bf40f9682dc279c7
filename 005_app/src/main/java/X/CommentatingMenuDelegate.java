package X;

import app.livingroom.EffectsManager;
import app.livingroom.InjectorContext;
import app.livingroom.MenuDelegate;
import app.livingroom.ServiceLocator;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The commentating menu's delegate: its capture sheet is the camera core effects manager of the
 * injector's context (id 49179), the pipeline of the live camera.
 */
public final class CommentatingMenuDelegate extends MenuDelegate {
    public final InjectorContext injector;
    public final APAProviderShape0S0000000 provider;

    public CommentatingMenuDelegate(InjectorContext injector, APAProviderShape0S0000000 provider) {
        super((EffectsManager) ServiceLocator.get(49179, injector));
        this.injector = injector;
        this.provider = provider;
    }
}
