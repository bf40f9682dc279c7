package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** Requests content of one type (0 images, 1 GIFs) through the provider. */
public final class ContentRequestSource {
    public final APAProviderShape0S0000000 provider;
    public final Integer contentType;

    public ContentRequestSource(APAProviderShape0S0000000 provider, Integer contentType) {
        this.provider = provider;
        this.contentType = contentType;
    }
}
