package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;

/** The Litho view a title bar last bound, with the provider its components are made from. */
public final class LithoViewController {
    public final APAProviderShape0S0000000 provider;
    public final LithoView lithoView;

    public LithoViewController(APAProviderShape0S0000000 provider, LithoView lithoView) {
        this.provider = provider;
        this.lithoView = lithoView;
    }
}
