package app.livingroom;

import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;

/**
 * The camera's shader filter track: draws with the shader config last swapped in, and is off while
 * there is none.
 */
public class CameraFilter implements MediaTrack {
    public volatile ShaderFilterGLConfig config;

    public void onShaderSwap(ShaderSwapEvent event) {
        this.config = event.config;
    }

    @Override
    public boolean isEnabled() {
        return config != null;
    }
}
