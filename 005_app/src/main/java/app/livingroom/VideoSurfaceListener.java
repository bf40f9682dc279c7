/*
 * Plays a URI into a TextureView. When the surface texture becomes available, it wraps the texture
 * in a Surface, gives that Surface to the MediaPlayer, sets the data source and starts
 * asynchronous preparation. A PreparedListener built from this object later sizes the view and
 * forwards to the caller's listener. The Surface lives in one field and is released when the
 * texture is destroyed or when setup throws an IOException, which is then passed to errorCallback.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public final class VideoSurfaceListener implements TextureView.SurfaceTextureListener {
    public final MediaPlayer player;
    public final Context context;
    public final String uriString;
    public final boolean centerCrop;
    public final TextureView textureView;
    public final MediaPlayer.OnPreparedListener preparedListener;
    public final ErrorCallback2 errorCallback;
    /**
     * Created per available texture; it is null before that and after each release.
     */
    private Surface surface;

    public VideoSurfaceListener(MediaPlayer player, Context context, String uriString, boolean centerCrop, TextureView textureView, MediaPlayer.OnPreparedListener preparedListener, ErrorCallback2 errorCallback) {
        this.player = player;
        this.context = context;
        this.uriString = uriString;
        this.centerCrop = centerCrop;
        this.textureView = textureView;
        this.preparedListener = preparedListener;
        this.errorCallback = errorCallback;
    }

    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        try {
            this.surface = new Surface(surfaceTexture);
            this.player.setSurface(this.surface);
            this.player.setDataSource(this.context, Uri.parse(this.uriString));
            this.player.prepareAsync();
            this.player.setOnPreparedListener(new PreparedListener(this));
        } catch (IOException e) {
            releaseSurface();
            this.errorCallback.onError(e);
        }
    }
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseSurface();
        // Returning true tells TextureView to release the SurfaceTexture itself once this callback
        // returns.
        return true;
    }

    private void releaseSurface() {
        // The null check makes repeated calls harmless, for example after a setup failure followed
        // by texture destruction.
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }
    }
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
