/*
 * Runnable that switches a video plugin between showing its cover image and showing its video
 * container.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.video.plugins.VideoPlugin;

public final class VideoPluginVisibilityTask implements Runnable {
    public final VideoPlugin plugin;
    public final boolean hidden;

    public VideoPluginVisibilityTask(VideoPlugin videoPlugin, boolean z) {
        this.plugin = videoPlugin;
        this.hidden = z;
    }

    @Override
    public final void run() {
        VideoPlugin videoPlugin = this.plugin;
        ImageView videoCoverImageView = videoPlugin.videoCoverImageView;
        ViewGroup videoContainer = videoPlugin.videoContainer;
        // Each view is checked for null, so a plugin that lacks one of them still has the other
        // updated.
        if (videoCoverImageView != null) {
            // When hidden is true the cover is set to GONE and the container becomes visible; when
            // it is false the cover shows and the container turns INVISIBLE, which keeps its
            // layout space.
            videoCoverImageView.setVisibility(this.hidden ? View.GONE : View.VISIBLE);
        }
        if (videoContainer != null) {
            videoContainer.setVisibility(!this.hidden ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
