package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.UUID;

/**
 * Makes the sessions mask effects run in; each has an id of its own.
 */
public final class MaskSessionFactory {
    public final APAProviderShape0S0000000 provider;

    public MaskSessionFactory(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }

    public static MaskSessionFactory create(APAProviderShape0S0000000 provider) {
        return new MaskSessionFactory(provider);
    }

    public final String newSessionId() {
        return UUID.randomUUID().toString();
    }
}
