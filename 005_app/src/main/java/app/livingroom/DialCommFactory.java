package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** Makes the connections to DIAL (TV) devices; its provider builds each maker's connection. */
public final class DialCommFactory {
    public final APAProviderShape0S0000000 provider;

    public DialCommFactory(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }
}
