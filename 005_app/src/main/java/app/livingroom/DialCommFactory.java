package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** Makes the connections to DIAL (TV) devices; its provider builds each maker's connection. */
public final class DialCommFactory {
    public final APAProviderShape0S0000000 provider;

    public DialCommFactory(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }

    /** The makers' connections take their services from the injector, through its provider. */
    public static DialCommFactory getInstance(InjectorLike injector) {
        return new DialCommFactory(new APAProviderShape0S0000000(injector, 0));
    }
}
