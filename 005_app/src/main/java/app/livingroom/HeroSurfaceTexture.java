package app.livingroom;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/** A texture made ahead of a view, with the surface a player draws its first frames into. */
public final class HeroSurfaceTexture extends SurfaceTexture {
    public final Surface surface;

    public HeroSurfaceTexture(int textureName) {
        super(textureName);
        this.surface = new Surface(this);
    }

    @Override
    public final void release() {
        surface.release();
        super.release();
    }
}
