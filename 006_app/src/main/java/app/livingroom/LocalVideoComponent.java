package app.livingroom;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A video on the device, played in place: it loops while autoPlay is on, with its sound off when
 * muted, and stops when it leaves the screen.
 */
public final class LocalVideoComponent extends Component {
    public Uri uri;
    public boolean autoPlay;
    public boolean muted;

    public LocalVideoComponent() {
        super("LocalVideoComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new VideoView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        VideoView view = (VideoView) content;
        final boolean muted = this.muted;
        view.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                player.setLooping(true);
                float volume = muted ? 0.0F : 1.0F;
                player.setVolume(volume, volume);
            }
        });
        view.setVideoURI(this.uri);
        if (this.autoPlay) {
            view.start();
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((VideoView) content).stopPlayback();
    }
}
