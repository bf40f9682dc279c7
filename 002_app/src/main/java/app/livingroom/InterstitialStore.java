package app.livingroom;

import javax.inject.Singleton;

/**
 * Where the interstitials' data is kept, read and written as JSON with the app's object mapper.
 */
@Singleton
public final class InterstitialStore {
    public static volatile InterstitialStore instance;
    public final CodecContext objectMapper;

    public InterstitialStore(CodecContext objectMapper) {
        this.objectMapper = objectMapper;
    }
}
