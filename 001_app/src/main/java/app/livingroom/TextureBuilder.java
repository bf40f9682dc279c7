package app.livingroom;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.util.LinkedHashMap;
import java.util.Map;

/** The settings a GlTexture2 is made from: its target, its parameters and its pixels. */
public final class TextureBuilder {
    public final String name;
    public final Map<Integer, Integer> parameters = new LinkedHashMap<>();
    public int target = GLES20.GL_TEXTURE_2D;
    public Bitmap bitmap;
    // Used when there is no bitmap: an empty texture of this size is allocated.
    public int width;
    public int height;

    public TextureBuilder(String name) {
        this.name = name;
    }

    public final TextureBuilder setParameter(int parameter, int value) {
        this.parameters.put(parameter, value);
        return this;
    }
}
