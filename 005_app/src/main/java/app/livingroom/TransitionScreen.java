package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The screen the player shows while it goes from the video into an ad break: the video dimmed
 * behind a spinner until the ad plays.
 */
public class TransitionScreen extends FrameLayout implements CollageView {
    public static final ViewFactory2 viewFactory = (context, parent) -> new TransitionScreen(context, 0x99000000);

    public VideoPlayer3 player;
    public RichVideoPlayerParams params;

    public TransitionScreen(Context context, int backgroundColor) {
        super(context);
        setBackgroundColor(backgroundColor);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void bind(VideoPlayer3 videoPlayer, VideoPlayerEventBus event, RichVideoPlayerParams richVideoPlayerParams) {
        this.player = videoPlayer;
        this.params = richVideoPlayerParams;
    }

    @Override
    public void unbind() {
        this.player = null;
        this.params = null;
    }
}
