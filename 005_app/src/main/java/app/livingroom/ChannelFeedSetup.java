package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** The channel feed's setup for a launch, made with the provider its parts come from. */
public final class ChannelFeedSetup {
    public final APAProviderShape0S0000000 provider;

    public ChannelFeedSetup(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
