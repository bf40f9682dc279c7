package app.livingroom;

import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;

/**
 * Asks a camera filter to swap to a shader config; a null config swaps the shader out.
 */
public final class ShaderSwapEvent {
    public final ShaderFilterGLConfig config;

    public ShaderSwapEvent(ShaderFilterGLConfig config) {
        this.config = config;
    }
}
