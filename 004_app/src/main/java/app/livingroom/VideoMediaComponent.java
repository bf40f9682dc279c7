/*
 * Plays a media item's video in a VideoView. On mount it points the view at the media's playable
 * url, and on unmount it stops playback.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A media item's video, played from its playable url in a video view. */
public final class VideoMediaComponent extends Component {
    @Comparable(type = 13)
    public GraphQLMedia media;

    public VideoMediaComponent(Context context) {
        super("VideoMediaComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new VideoView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        String playableUrl = this.media == null ? null : this.media.getPlayableUrl();
        // A null media or url sets no source.
        if (playableUrl != null) {
            ((VideoView) content).setVideoURI(Uri.parse(playableUrl));
        }
    }

    /**
     * Stops playback so an unmounted or recycled view does not keep playing.
     */
    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((VideoView) content).stopPlayback();
    }
}
