package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * The view settings of one non-compact composer, by config key; it starts with an empty composer
 * text setting.
 */
public final class ComposerStore {
    public final ScopeSnapshot injector;
    public final FreddieMessengerParams params;
    public final ViewRegistry registry = new ViewRegistry();

    public ComposerStore(APAProviderShape0S0000000 provider, FreddieMessengerParams params) {
        this.injector = new ScopeSnapshot(2, provider);
        this.params = params;
        registry.setConfig(ComposerTextKey.INSTANCE, new EditTextRef(new ComposerBuilder()));
    }
}
