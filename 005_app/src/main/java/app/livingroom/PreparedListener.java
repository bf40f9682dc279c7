/*
 * Sizes the video's TextureView once the MediaPlayer is prepared, then passes the event on to the
 * listener held by its VideoSurfaceListener. With centerCrop set, it scales the view horizontally
 * about the screen center; otherwise it sets the view height from the video's aspect ratio at full
 * screen width.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.ViewGroup;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoSurfaceListener source;

    public PreparedListener(VideoSurfaceListener source) {
        this.source = source;
    }

    public final void onPrepared(MediaPlayer player) {
        if (this.source.centerCrop) {
            TextureView view = this.source.textureView;
            float screenWidth = (float)Resources.getSystem().getDisplayMetrics().widthPixels;
            float screenHeight = (float) Resources.getSystem().getDisplayMetrics().heightPixels;
            // Screen 1080x1920 and video 1920x1080 give (1920/1080) / (1080/1920), about 3.16; x
            // is stretched by that factor and y stays 1.
            float scale = (float) screenHeight / (float) player.getVideoHeight() / (screenWidth / (float) player.getVideoWidth());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, 1.0F, (int) (screenWidth / 2.0F), (int) (screenHeight / 2.0F));
            view.setTransform(matrix);
        } else {
            TextureView view = this.source.textureView;
            float videoWidth = (float) player.getVideoWidth();
            float videoHeight = (float) player.getVideoHeight();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // A 1280x720 video on a 1080-pixel-wide screen gets a height of 1080 * 720 / 1280 =
            // 607.5, truncated to 607.
            layoutParams.height = (int) (1.0F * videoHeight / videoWidth * (float) Resources.getSystem().getDisplayMetrics().widthPixels);
            view.setLayoutParams(layoutParams);
        }
        // Forwarded after either sizing branch, so the caller sees the view already sized.
        this.source.preparedListener.onPrepared(player);
    }
}
