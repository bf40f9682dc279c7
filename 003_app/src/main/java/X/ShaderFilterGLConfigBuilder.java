package X;

import app.livingroom.EffectParams;

import com.facebook.videocodec.effects.model.CameraParameters;

import java.util.HashSet;
import java.util.Set;

/**
 * The values a ShaderFilterGLConfig is built from. presentFields names the optional values that
 * were set explicitly.
 */
public final class ShaderFilterGLConfigBuilder {
    public String label;
    public CameraParameters cameraParameters;
    public String renderKey;
    public EffectParams shaderFilterModel;
    public Set presentFields = new HashSet();
}
