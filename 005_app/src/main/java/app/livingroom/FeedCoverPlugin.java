/*
 * Fills the player with a center-cropped cover image. Each time the params change, it points the
 * image at the media's image URI and decides whether the cover shows.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;

/**
 * The video's cover image in feed, shown until playback starts.
 */
public final class FeedCoverPlugin extends RichVideoPlayerPlugin {
    public final ImageView coverView;

    public FeedCoverPlugin(Context context) {
        super(context);
        this.coverView = new ImageView(context);
        this.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover matches the plugin's frame in both directions, so it covers the whole player
        // area.
        addView(this.coverView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        // Any step of the media, image and URI chain may be null, and a null at any step clears
        // the image with a null Uri.
        GraphQLMedia media = FeedUnitExtractor.getMedia(richVideoPlayerParams);
        GraphQLImage image = media == null ? null : media.getImage();
        String uri = image == null ? null : image.getUri();
        this.coverView.setImageURI(uri == null ? null : Uri.parse(uri));
        // The cover is VISIBLE only when there is a URI and either no controller is attached or
        // its state is not playing. A null URI or a playing controller gives GONE.
        VideoPlayer2 controller = this.playbackController;
        // Once the video plays, the cover steps aside.
        this.coverView.setVisibility(uri != null && (controller == null || !controller.getPlayerState().isPlaying()) ? VISIBLE : GONE);
    }

    @Override
    public String getLogContextTag() {
        return "FeedCoverPlugin";
    }
}
