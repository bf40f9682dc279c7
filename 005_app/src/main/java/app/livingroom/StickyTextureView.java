package app.livingroom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A texture view whose surface outlives its attachment: the player keeps drawing to the same
 * surface when the view moves, and a view let go keeps it in the pool for the next player.
 */
public class StickyTextureView extends TextureView {
    /** Views let go by their players with their surface, ready to be taken again. */
    public static final Set<StickyTextureView> POOL = new CopyOnWriteArraySet<>();

    public StickySurface stickySurface;

    public StickyTextureView(Context context) {
        super(context);
        SurfaceTexture texture = new SurfaceTexture(false);
        this.stickySurface = new StickySurface(texture);
        setSurfaceTexture(texture);
    }

    /** Lets the surface go; the view can't be pooled afterwards. */
    public void releaseSurface() {
        StickySurface current = stickySurface;
        if (current != null) {
            stickySurface = null;
            POOL.remove(this);
            current.surface.release();
            current.texture.release();
        }
    }

    /** A surface texture and the surface drawn into it. */
    public static final class StickySurface {
        public final SurfaceTexture texture;
        public final Surface surface;

        public StickySurface(SurfaceTexture texture) {
            this.texture = texture;
            this.surface = new Surface(texture);
        }
    }
}
