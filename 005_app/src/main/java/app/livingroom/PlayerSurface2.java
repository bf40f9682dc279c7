package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

/**
 * The view a player draws its frames into: a TextureView whose texture becomes the Surface handed
 * to the player. A warm-up texture made before the view was ready can be handed in instead.
 */
public class PlayerSurface2 implements TextureView.SurfaceTextureListener {
    public final String surfaceId;
    public final TextureView view;
    public Surface surface;
    /** Set while the player reports the surface as unusable for drawing. */
    public boolean surfaceInvalid;
    /** Told of each surface the view gets and loses. */
    public SurfaceTargetListener surfaceListener;

    public PlayerSurface2(TextureView view) {
        this.view = view;
        this.surfaceId = "surface@" + Integer.toHexString(System.identityHashCode(view));
        view.setSurfaceTextureListener(this);
        SurfaceTexture texture = view.getSurfaceTexture();
        if (texture != null) {
            this.surface = new Surface(texture);
        }
    }

    public View getView() {
        return this.view;
    }

    public int getWidth() {
        return this.view.getWidth();
    }

    public int getHeight() {
        return this.view.getHeight();
    }

    /** The kind of view the frames are drawn into, for logs. */
    public String getViewType() {
        return this.view.getClass().getSimpleName();
    }

    /** The view's size, as width x height, for logs. */
    public String getDimensions() {
        return getWidth() + "x" + getHeight();
    }

    /** The frame now shown, scaled by the given factors; null while the view has no texture. */
    public Bitmap captureBitmap(double scaleX, double scaleY) {
        if (!this.view.isAvailable()) {
            return null;
        }
        int width = Math.max(1, (int) (getWidth() * scaleX));
        int height = Math.max(1, (int) (getHeight() * scaleY));
        return this.view.getBitmap(width, height);
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.view.setSurfaceTexture(surfaceTexture);
        releaseSurface();
        this.surface = new Surface(surfaceTexture);
    }

    public void onValidityChanged(boolean invalid) {
        this.surfaceInvalid = invalid;
    }

    private void releaseSurface() {
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        releaseSurface();
        this.surface = new Surface(surfaceTexture);
        if (this.surfaceListener != null) {
            this.surfaceListener.onSurfaceAvailable(this.surface, true);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (this.surfaceListener == null) {
            releaseSurface();
            return true;
        }
        // The texture is released only once the player has let go of the surface.
        this.surfaceListener.onSurfaceUnavailable(() -> {
            releaseSurface();
            surfaceTexture.release();
        }, "surface destroyed");
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
