package app.livingroom;

import com.facebook.videocodec.effects.model.MsqrdGLConfig;

/**
 * A mask config as registered on the mask event bus.
 */
public final class MaskConfigWrapper {
    public final MsqrdGLConfig config;

    public MaskConfigWrapper(MsqrdGLConfig config) {
        this.config = config;
    }
}
